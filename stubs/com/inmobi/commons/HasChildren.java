// Stand-in for the ad SDK's enum HasChildren (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum HasChildren {
	TRUE, FALSE, UNKNOWN
}
