// Stand-in for the ad SDK's enum EducationType (an ad service, not rebuilt here): the constants IMUtil names.
package com.inmobi.commons;

public enum EducationType {
	HIGHSCHOOLORLESS, COLLEGEORGRADUATE, POSTGRADUATEORABOVE, UNKNOWN
}
