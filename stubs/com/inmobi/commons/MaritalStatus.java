// Stand-in for the ad SDK's enum MaritalStatus (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum MaritalStatus {
	SINGLE, ENGAGED, RELATIONSHIP, DIVORCED, UNKNOWN
}
