/*
 * Supplies the preference, file and database name lists that a SaveDataLoader reads. It returns
 * GameServices' static lists themselves, not copies, so names added later are seen on the next
 * call.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.List;

class StorageNamesProvider implements AppDataFileNames {

    final GameActivity activity;

    StorageNamesProvider(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public List<String> sharedPreferencesFileNames() {
        return GameServices.preferencesFiles;
    }

    @Override
    public List<String> fileFileNames() {
        return GameServices.fileFiles;
    }

    @Override
    public List<String> databaseFileNames() {
        return GameServices.databaseFiles;
    }
}
