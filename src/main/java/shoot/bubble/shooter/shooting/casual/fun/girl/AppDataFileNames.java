/*
 * Declares three lists of names: shared preference files, databases and plain files.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.List;

public interface AppDataFileNames {

    List<String> sharedPreferencesFileNames();

    List<String> databaseFileNames();

    List<String> fileFileNames();

}
