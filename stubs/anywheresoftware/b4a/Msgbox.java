// Stand-in for the B4A runtime: Msgbox, closes the open message/progress dialogs when an activity pauses.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Dialogs;

public class Msgbox {
	public static boolean isDismissing;
	public static void dismiss(boolean closeProgress) {
		isDismissing = true;
		if (closeProgress)
			Dialogs.progressHide();
	}
}
