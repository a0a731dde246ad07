/*
 * Translates between engine strings and InMobi SDK values: an SDK error code becomes readable
 * text, and option names for animation, ethnicity, education, gender, children, sexual orientation
 * and marital status become the SDK's enum values. Every string mapper returns null for a name it
 * does not recognise and throws NullPointerException when given a null string. Animation names
 * match case-sensitively; the other mappers ignore case. getDeviceID combines bit masks for a
 * comma-separated list of exclusion names.
 */
import com.inmobi.commons.AnimationType;
import com.inmobi.commons.EducationType;
import com.inmobi.commons.EthnicityType;
import com.inmobi.commons.GenderType;
import com.inmobi.commons.HasChildren;
import com.inmobi.commons.MaritalStatus;
import com.inmobi.commons.SexualOrientation;
import com.inmobi.monetization.IMErrorCode;

class IMUtil {

	public static String getErrorAsString(IMErrorCode errorCode){
		  // Any error code not listed below keeps this text; a null errorCode throws
		  // NullPointerException at the switch.
		  String message = "Unknown Error";
		  switch (errorCode) {
	        case INVALID_REQUEST:
	            message = "Invalid Request";
	            break;
	        case NETWORK_ERROR:
	            message = "Network Error";
	            break;
	        case INTERNAL_ERROR:
	            message = "Internal Error";
	            break;
	        case NO_FILL:
                message = "No Fill";
                break;
		  }
		  return message;
	 }

	 public static AnimationType getAnimationAsAnimationType(String animation) {
		 AnimationType animationType = null;
		 // Matching is exact and case-sensitive, unlike the other mappers here, so
		 // "animation_alpha" returns null.
		 if (animation.equals("ANIMATION_ROTATE_VERTICAL")) {
			 animationType = AnimationType.ROTATE_VERTICAL_AXIS;
		 }
		 else if (animation.equals("ANIMATION_ROTATE_HORIZONTAL")) {
			 animationType = AnimationType.ROTATE_HORIZONTAL_AXIS;
		 }
		 else if (animation.equals("ANIMATION_ALPHA")) {
			 animationType = AnimationType.ANIMATION_ALPHA;
		 }
		 else if (animation.equals("ANIMATION_OFF")) {
			 animationType = AnimationType.ANIMATION_OFF;
		 }
		 return animationType;
	 }
	 public static EthnicityType getEthnicityAsEthnicityType(String ethnicity) {
		 EthnicityType ethnicityType = null;
		 // Names carry an ETHNICITY_ prefix; "ethnicity_asian" maps to ASIAN, while a bare "ASIAN"
		 // returns null.
		 if (ethnicity.equalsIgnoreCase("ETHNICITY_ASIAN")) {
			 ethnicityType = EthnicityType.ASIAN;
		 } else if (ethnicity.equalsIgnoreCase("ETHNICITY_HISPANIC")) {
			 ethnicityType = EthnicityType.HISPANIC;
		 } else if (ethnicity.equalsIgnoreCase("ETHNICITY_AFRICANAMERICAN")) {
			 ethnicityType = EthnicityType.AFRICANAMERICAN;
		 } else if (ethnicity.equalsIgnoreCase("ETHNICITY_CAUCASIAN")) {
			 ethnicityType = EthnicityType.CAUCASIAN;
		 } else if (ethnicity.equalsIgnoreCase("ETHNICITY_OTHER")) {
			 ethnicityType = EthnicityType.OTHER;
		 } else if (ethnicity.equalsIgnoreCase("ETHNICITY_UNKNOWN")) {
			 ethnicityType = EthnicityType.UNKNOWN;
		 }
		 return ethnicityType;
	 }

	 public static EducationType getEducationAsEducationType(String education) {
		 EducationType educationType = null;
		 // Names carry an EDUCATION_ prefix and match in any case; anything else returns null.
		 if (education.equalsIgnoreCase("EDUCATION_HIGHSCHOOLORLESS")) {
			 educationType = EducationType.HIGHSCHOOLORLESS;
		 } else if (education.equalsIgnoreCase("EDUCATION_COLLEGEORGRADUATE")) {
			 educationType = EducationType.COLLEGEORGRADUATE;
		 } else if (education.equalsIgnoreCase("EDUCATION_POSTGRADUATEORABOVE")) {
			 educationType = EducationType.POSTGRADUATEORABOVE;
		 } else if (education.equalsIgnoreCase("EDUCATION_UNKNOWN")) {
			 educationType = EducationType.UNKNOWN;
		 }
		 return educationType;
	 }

	 /**
	  * Splits on commas without trimming and ORs each name's mask; "EXCLUDE_ODIN1,EXCLUDE_UM5"
	  * gives 0x02 | 0x08 = 0x0A, whereas "EXCLUDE_ODIN1, EXCLUDE_UM5" keeps a leading space on the
	  * second name, which then maps to 0 and leaves 0x02. Repeated names add nothing, and an empty
	  * list gives 0.
	  */
	 public static int getDeviceID(String deviceIDList) {
		 int deviceIDMaskValue = 0;
		 String deviceIDs [] = deviceIDList.split(",");
		 for(int i=0 ; i < deviceIDs.length; i++)
		 {
			 if( deviceIDs[i] != null  )
				 deviceIDMaskValue = deviceIDMaskValue | getDeviceIdMaskValue(deviceIDs[i]);
		 }
		return deviceIDMaskValue;
	 }

	 /**
	  * An unrecognised name returns 0, so it contributes no bits to the combined mask.
	  */
	 public static int getDeviceIdMaskValue(String deviceIDMaskStr){
		 int deviceIDMaskValue = 0;
		 if(deviceIDMaskStr.equalsIgnoreCase("EXCLUDE_ODIN1")){
			 deviceIDMaskValue = 0x02;
		 }else if(deviceIDMaskStr.equalsIgnoreCase("EXCLUDE_UM5")){
			 deviceIDMaskValue = 0x08;
		 }else if(deviceIDMaskStr.equalsIgnoreCase("EXCLUDE_FB_ATTR_ID")){
			 deviceIDMaskValue = 0x04;
		 }
		 return deviceIDMaskValue;
	 }

	 public static GenderType getGenderType(String genderStr) {
		 GenderType gender = null;
		 // Names carry a GENDER_ prefix; any other text returns null.
		 if (genderStr.equalsIgnoreCase("GENDER_MALE")) {
			 gender = GenderType.MALE;
		 } else if (genderStr.equalsIgnoreCase("GENDER_FEMALE")) {
			 gender = GenderType.FEMALE;
		 } else if (genderStr.equalsIgnoreCase("GENDER_UNKNOWN")) {
			 gender = GenderType.UNKNOWN;
		 }
		 return gender;
	 }

	 public static HasChildren getHasChildren(String hasChild) {
         HasChildren hasChildrenType = null;
         // Accepts only "true", "false" or "unknown" in any case; "yes" returns null.
         if(hasChild.equalsIgnoreCase("TRUE"))
        	 hasChildrenType = HasChildren.TRUE;
         else if(hasChild.equalsIgnoreCase("FALSE"))
        	 hasChildrenType = HasChildren.FALSE;
         else if(hasChild.equalsIgnoreCase("UNKNOWN"))
        	 hasChildrenType = HasChildren.UNKNOWN;
         return hasChildrenType;
	 }

	 public static SexualOrientation getSexualOrientation(String sexualStr) {
		 SexualOrientation sexualOrientation = null;
		 // Names carry a SEXUAL_ORIENTATION_ prefix and match in any case; anything else returns
		 // null.
		 if (sexualStr.equalsIgnoreCase("SEXUAL_ORIENTATION_STRAIGHT")) {
			 sexualOrientation = SexualOrientation.STRAIGHT;
		 } else if (sexualStr.equalsIgnoreCase("SEXUAL_ORIENTATION_BISEXUAL")) {
			 sexualOrientation = SexualOrientation.BISEXUAL;
		 } else if (sexualStr.equalsIgnoreCase("SEXUAL_ORIENTATION_GAY")) {
			 sexualOrientation = SexualOrientation.GAY;
		 } else if (sexualStr.equalsIgnoreCase("SEXUAL_ORIENTATION_UNKNOWN")) {
			 sexualOrientation = SexualOrientation.UNKNOWN;
		 }
		 return sexualOrientation;
	 }

	 public static MaritalStatus getMaritalStatus(String maritalStr) {
		 MaritalStatus maritalStatus = null;
		 // Names carry a MARITAL_STATUS_ prefix and match in any case; anything else returns null.
		 if (maritalStr.equalsIgnoreCase("MARITAL_STATUS_SINGLE")) {
			 maritalStatus = MaritalStatus.SINGLE;
		 } else if (maritalStr.equalsIgnoreCase("MARITAL_STATUS_ENGAGED")) {
			 maritalStatus = MaritalStatus.ENGAGED;
		 } else if (maritalStr.equalsIgnoreCase("MARITAL_STATUS_RELATIONSHIP")) {
			 maritalStatus = MaritalStatus.RELATIONSHIP;
		 } else if (maritalStr.equalsIgnoreCase("MARITAL_STATUS_DIVORCED")) {
			 maritalStatus = MaritalStatus.DIVORCED;
		 } else if (maritalStr.equalsIgnoreCase("MARITAL_STATUS_UNKNOWN")) {
			 maritalStatus = MaritalStatus.UNKNOWN;
		 }
		 return maritalStatus;
	 }
}
