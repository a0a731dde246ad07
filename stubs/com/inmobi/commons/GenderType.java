// Stand-in for the ad SDK's enum GenderType (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum GenderType {
	MALE, FEMALE, UNKNOWN
}
