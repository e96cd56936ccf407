// Stand-in for Firebase Installations' InstallationTokenResult as R8 renamed it (not served): a = the token.
package l8;

public class a_2 {
    public String a;
}
