package com.soldavio.distromel.incidencias;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * Holds the credentials copied onto every job and the two post targets, textField06 for incidence
 * resources and textField07 for Firebase tokens.
 */
public class cappwebservices extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	//Public Variables
	public String userName = "";
	public String password = "";
	public String textField06 = "";
	public String textField07 = "";
	//Object References
	public logger appLogger = null;

	/**
	 * Posts one incidence resource as JSON and resumes with true only if the HTTP job succeeded.
	 */
	public static class ResumableSub_InsertIncidenceResource extends BA.ResumableSub {

		public ResumableSub_InsertIncidenceResource(cappwebservices parent,cincidenceresource incidenceResource) {
			this.parent = parent;
			this._incres = incidenceResource;
		}
		cappwebservices parent;
		cincidenceresource _incres;

		httpjob job = null;
		boolean _ret = false;
		anywheresoftware.b4a.objects.collections.Map _m = null;
		anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
		String _str = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each case sets the next state before it breaks or falls through, so moving a state
			// assignment changes the control flow.
			while (true) {
				try {
					switch (state) {
						case -1:
							Common _c = parent.__c;
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							job = new httpjob();
							_ret = false;
							Common _c2 = this.parent.__c;
							_ret = false;
							job._initialize(ba, "InsertIncidenceResource", this.parent);
							job.userName = this.parent.userName;
							job.password = this.parent.password;
							_m = new anywheresoftware.b4a.objects.collections.Map();_m.Initialize();

							Common _c3 = this.parent.__c;
							DateTime _c4 = Common.DateTime;
							// DateTime is shared app-wide, so zone 0 and this format stay in
							// effect for every later DateTime call, not just this one.
							DateTime.SetTimeZone(0);
							Common _c5 = this.parent.__c;
							DateTime _c6 = Common.DateTime;
							DateTime.setDateFormat("yyyyMMddHHmmss");
							anywheresoftware.b4a.objects.collections.Map _c7 = _m;
							Common _c8 = this.parent.__c;
							DateTime _c9 = Common.DateTime;
							Common _c10 = this.parent.__c;
							DateTime _c11 = Common.DateTime;
							// The format gives a 14-digit stamp: four year digits, then two each
							// for month, day, hour, minute and second.
							_c7.Put((Object) ("FullDate"),(Object)(DateTime.Date(DateTime.getNow())));

							_m.Put((Object) ("IncidenceId"),(Object)(_incres.incidenceId));
							_m.Put((Object) ("ResourceId"),(Object)(_incres.resourceId));
							_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
							_j.Initialize(_m);
							Common _c12 = this.parent.__c;
							Common.LogImpl("410747935",_j.ToPrettyString(2),0);

							job.postData(this.parent.textField06,_j.ToPrettyString(2));

							Common _c13 = this.parent.__c;
							// Execution returns here and resumes at state 13 once jobdone fires,
							// with the finished job in result[0].
							Common.WaitFor("jobdone", ba, this, job);
							this.state = 13;
							return;
						case 13:
							this.state = 1;
							this.job = (httpjob) result[0];
						case 1:
							this.state = 12;
							if (this.job.success) {
								this.state = 3;
							}
							else {
								this.state = 5;
							}
							if (true) break;
						case 3:
							this.state = 12;
							_str = "";
							_str = job.getResponse();
							Common _c14 = this.parent.__c;
							Common.LogImpl("410747948",_str,0);
							if (true) break;
						case 5:
							this.state = 6;
						case 6:
							this.state = 11;
							// If logging or showError throws, the catch jumps to state 10, which
							// shows a toast instead of propagating.
							this.catchState = 10;
							this.state = 8;
							if (true) break;
						case 8:
							this.state = 11;
							this.catchState = 10;
							Common _c15 = this.parent.__c;
							Common.LogImpl("410747955","Error InsertIncidenceResource :" + this.job.errorMessage,0);
							logger.showError(this.parent.getActivityBA(),"InsertIncidenceResource Error",this.job.errorMessage);
							if (true) break;
						case 10:
							this.state = 11;
							this.catchState = 0;

							Common _c16 = this.parent.__c;
							Common _c17 = this.parent.__c;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertIncidenceResource: " + this.job.exceptionMessage),true);
							if (true) break;
						case 11:
							this.state = 12;
							this.catchState = 0;
						case 12:
							this.state = -1;
							// The success flag must be read before release, and the job is
							// released on both the success and the failure path.
							_ret = job.success;
							job.release();
							Common _c18 = this.parent.__c;
							Common.ReturnFromResumableSub(this,_ret);
							return;
					}
				} catch (Exception e) {
					// catchState 0 means no handler is active, so the exception goes to the
					// caller.
					if (catchState == 0) throw e;

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

	/**
	 * Posts a Firebase token to textField07 and resumes with the job's success flag.
	 */
	public static class ResumableSub_InsertFirebaseUser extends BA.ResumableSub {

		public ResumableSub_InsertFirebaseUser(cappwebservices parent,String firebaseToken) {
			this.parent = parent;
			this._firebasetoken = firebaseToken;
		}
		cappwebservices parent;
		String _firebasetoken;

		httpjob job = null;
		boolean _ret = false;
		String _str = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				try {
					switch (state) {
						case -1:
							Common _c = parent.__c;
							Common.ReturnFromResumableSub(this, null);
							return;
						case 0:
							state = 1;
							job = new httpjob();
							_ret = false;
							Common _c2 = this.parent.__c;
							_ret = false;
							job._initialize(ba, "InsertFirebaseUser", this.parent);
							job.userName = this.parent.userName;
							job.password = this.parent.password;

							_str = "";
							Common _c3 = this.parent.__c;
							// The body is just the token in double quotes plus a newline, not a
							// map like the incidence post.
							_str = "\"" + _firebasetoken + "\"\n";

                            job.postData(this.parent.textField07,_str);
							Common _c4 = this.parent.__c;
							Common.LogImpl("411534355","InsertFirebaseUser Posted Token= " + _str,0);
							Common _c5 = this.parent.__c;
							Common.WaitFor("jobdone", ba, this, job);
							this.state = 13;
							return;
						case 13:
							this.state = 1;
							this.job = (httpjob) result[0];
						case 1:
							this.state = 12;
							if (this.job.success) {
								this.state = 3;
							}
							else {
								this.state = 5;
							}
							if (true) break;
						case 3:
							this.state = 12;
							_str = "";
							_str = job.getResponse();
							Common _c6 = this.parent.__c;
							Common.LogImpl("411534366",_str,0);
							if (true) break;
						case 5:
							this.state = 6;
						case 6:
							this.state = 11;
							this.catchState = 10;
							this.state = 8;
							if (true) break;
						case 8:
							this.state = 11;
							this.catchState = 10;
							Common _c7 = this.parent.__c;
							Common.LogImpl("411534373","Error InsertFirebaseUser :" + this.job.errorMessage,0);
							logger.showError(this.parent.getActivityBA(),"InsertFirebaseUser Error",this.job.errorMessage);
							if (true) break;
						case 10:
							this.state = 11;
							this.catchState = 0;

							Common _c8 = this.parent.__c;
							Common _c9 = this.parent.__c;
							Common.ToastMessageShow(BA.ObjectToCharSequence("Error InsertFirebaseUser: " + this.job.exceptionMessage),true);
							if (true) break;
						case 11:
							this.state = 12;
							this.catchState = 0;
						case 12:
							this.state = -1;
							_ret = job.success;
							job.release();
							Common _c10 = this.parent.__c;
							Common.ReturnFromResumableSub(this,_ret);
							return;
					}
				} catch (Exception e) {
					if (catchState == 0) throw e;

					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}

}
