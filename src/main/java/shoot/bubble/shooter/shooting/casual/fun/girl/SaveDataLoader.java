/*
 * Copies save files back from external storage into the app's private storage for each name that
 * AppDataFileNames lists: preferences as name.xml under shared_prefs, databases and plain files by
 * their own names. Files already in the app are never overwritten, so once the app has made a file
 * its saved copy is ignored. readDataFromSDCard therefore has to run before the game creates those
 * files.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Restores the saved game from its copy on external storage: a folder named for the package, with
 * shared_prefs, databases and files as in the app's own storage. Only what the app lacks is copied.
 */
public class SaveDataLoader {
	private final Activity activity;
	private final AppDataFileNames names;

	public SaveDataLoader(Activity activity, AppDataFileNames names) {
		this.activity = activity;
		this.names = names;
	}

	public void readDataFromSDCard() {
		File saved = new File(Environment.getExternalStorageDirectory(), activity.getPackageName());
		// With no saved folder nothing is copied.
		if (!saved.isDirectory()) {
			return;
		}
		File prefsDir = new File(activity.getApplicationInfo().dataDir, "shared_prefs");
		for (String name : names.sharedPreferencesFileNames()) {
			// For example the name "game" maps saved/shared_prefs/game.xml to
			// dataDir/shared_prefs/game.xml.
			copyIfMissing(new File(saved, "shared_prefs/" + name + ".xml"), new File(prefsDir, name + ".xml"));
		}
		for (String name : names.databaseFileNames()) {
			copyIfMissing(new File(saved, "databases/" + name), activity.getDatabasePath(name));
		}
		for (String name : names.fileFileNames()) {
			copyIfMissing(new File(saved, "files/" + name), activity.getFileStreamPath(name));
		}
	}

	private static void copyIfMissing(File from, File to) {
		// A missing source or an existing target skips the copy, so running this again copies
		// nothing more.
		if (!from.isFile() || to.exists()) {
			return;
		}
		try {
			// Parent folders may not exist yet; Files.copy fails without them and, with no
			// options, refuses to replace a target.
			to.getParentFile().mkdirs();
			Files.copy(from.toPath(), to.toPath());
		} catch (Exception e) {
			// A failed copy is only logged, and the remaining files are still tried.
			Logger.log_v("SaveDataLoader", "copy failed:" + from + " " + e.getMessage());
		}
	}
}
