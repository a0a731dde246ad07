// Stand-in for the ad SDK's enum SexualOrientation (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum SexualOrientation {
	STRAIGHT, BISEXUAL, GAY, UNKNOWN
}
