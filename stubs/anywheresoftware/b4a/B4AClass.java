// Stand-in for the B4A runtime: B4AClass, the shape of the app's class modules.
package anywheresoftware.b4a;

public interface B4AClass {
	public abstract static class ImplB4AClass implements B4AClass {
		public BA ba;

		public boolean IsInitialized() {
			return ba != null;
		}

		/** The BA of the activity now shown in this class's process, else the class's own BA. */
		public BA getActivityBA() {
			BA a = ba.sharedProcessBA.activityBA != null ? ba.sharedProcessBA.activityBA.get() : null;
			return a != null ? a : ba;
		}
	}
}
