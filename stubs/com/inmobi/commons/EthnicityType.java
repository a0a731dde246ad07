// Stand-in for the ad SDK's enum EthnicityType (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum EthnicityType {
	ASIAN, HISPANIC, AFRICANAMERICAN, CAUCASIAN, OTHER, UNKNOWN
}
