// Stand-in for the B4A runtime: RuntimePermissions, on Context.checkSelfPermission and the app's external files folder.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.pm.PackageManager;
import anywheresoftware.b4a.BA;
import java.io.File;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public String GetSafeDirDefaultExternal(String subFolder) {
		Context c = BA.applicationContext;
		File dir = c.getExternalFilesDir(null);
		if (dir == null)
			dir = c.getFilesDir();
		if (subFolder.length() > 0)
			dir = new File(dir, subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
