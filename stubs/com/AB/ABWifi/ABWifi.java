// Stand-in for the ABWifi library (com.AB.ABWifi): gpsservice only constructs it.
package com.AB.ABWifi;

public class ABWifi {
}
