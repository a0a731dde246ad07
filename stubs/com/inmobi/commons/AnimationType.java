// Stand-in for the ad SDK's enum AnimationType (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum AnimationType {
	ROTATE_VERTICAL_AXIS, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ANIMATION_OFF
}
