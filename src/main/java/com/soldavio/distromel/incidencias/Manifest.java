/*
 * Holds the app's custom permission names as string constants, grouped under a nested permission
 * class for lookup by name.
 */
package com.soldavio.distromel.incidencias;

public final class Manifest 
{
	public final static class permission
	{
		public final static String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.soldavio.distromel.incidencias.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
		public final static String MAPS_RECEIVE = "com.soldavio.distromel.incidencias.permission.MAPS_RECEIVE";
	}
}
