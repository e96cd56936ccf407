package app.download.data;

/**
 * The DAO type of file_item_table; its queries live in FileDaoImpl.
 */
public interface FileDao {
}
