// Stand-in for the ad SDK's error codes (an ad service, not rebuilt here).
package com.inmobi.monetization;

public enum IMErrorCode {
	INVALID_REQUEST, NETWORK_ERROR, INTERNAL_ERROR, NO_FILL
}
