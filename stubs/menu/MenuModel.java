// Stand-in for appcompat's MenuBuilder as R8 renamed it in the copied helper.
package menu;

public interface MenuModel {
}
