/*
 * Checks IMUtil's string conversions in plain JUnit, since none of them needs Android.
 */
import static org.junit.Assert.*;

import com.inmobi.commons.AnimationType;
import com.inmobi.commons.EducationType;
import com.inmobi.commons.EthnicityType;
import com.inmobi.commons.GenderType;
import com.inmobi.commons.HasChildren;
import com.inmobi.commons.MaritalStatus;
import com.inmobi.commons.SexualOrientation;
import com.inmobi.monetization.IMErrorCode;

import org.junit.Test;

public class IMUtilTest {

	@Test
	public void gameNamesBecomeTheAdSdksValues() {
		// Each error code becomes the text that the ad views send to the engine when a request
		// fails.
		assertEquals("Invalid Request", IMUtil.getErrorAsString(IMErrorCode.INVALID_REQUEST));
		assertEquals("Network Error", IMUtil.getErrorAsString(IMErrorCode.NETWORK_ERROR));
		assertEquals("Internal Error", IMUtil.getErrorAsString(IMErrorCode.INTERNAL_ERROR));
		assertEquals("No Fill", IMUtil.getErrorAsString(IMErrorCode.NO_FILL));

		assertEquals(AnimationType.ROTATE_VERTICAL_AXIS, IMUtil.getAnimationAsAnimationType("ANIMATION_ROTATE_VERTICAL"));
		assertEquals(AnimationType.ROTATE_HORIZONTAL_AXIS, IMUtil.getAnimationAsAnimationType("ANIMATION_ROTATE_HORIZONTAL"));
		assertEquals(AnimationType.ANIMATION_ALPHA, IMUtil.getAnimationAsAnimationType("ANIMATION_ALPHA"));
		assertEquals(AnimationType.ANIMATION_OFF, IMUtil.getAnimationAsAnimationType("ANIMATION_OFF"));
		// Animation names must match exactly, so the lowercase form gives null.
		assertNull(IMUtil.getAnimationAsAnimationType("animation_off"));

		// Demographic names are matched without regard to case, as the lowercase and mixed-case
		// inputs show.
		assertEquals(EthnicityType.AFRICANAMERICAN, IMUtil.getEthnicityAsEthnicityType("ethnicity_africanamerican"));
		assertEquals(EducationType.POSTGRADUATEORABOVE, IMUtil.getEducationAsEducationType("Education_PostGraduateOrAbove"));
		assertEquals(GenderType.FEMALE, IMUtil.getGenderType("gender_female"));
		assertEquals(HasChildren.FALSE, IMUtil.getHasChildren("false"));
		assertEquals(SexualOrientation.UNKNOWN, IMUtil.getSexualOrientation("SEXUAL_ORIENTATION_UNKNOWN"));
		assertEquals(MaritalStatus.DIVORCED, IMUtil.getMaritalStatus("marital_status_divorced"));
		assertNull(IMUtil.getGenderType("GENDER_OTHER"));
		// ASIAN without its ethnicity prefix gives null, as does a gender name that is not among
		// the values.
		assertNull(IMUtil.getEthnicityAsEthnicityType("ASIAN"));

		// Exclusion flags are OR-ed into one number and ignore case. ODIN1 and UM5 give 0x0A, and
		// adding FB_ATTR_ID gives 0x0E, so that flag adds 0x04.
		assertEquals(0x0A, IMUtil.getDeviceID("EXCLUDE_ODIN1,exclude_um5"));
		assertEquals(0x0E, IMUtil.getDeviceID("EXCLUDE_FB_ATTR_ID,EXCLUDE_UM5,EXCLUDE_ODIN1"));
		// Tokens are not trimmed: with a space after the comma only EXCLUDE_ODIN1 counts, giving
		// 0x02, which leaves 0x08 as UM5's bit.
		assertEquals(0x02, IMUtil.getDeviceID("EXCLUDE_ODIN1, EXCLUDE_UM5"));
	}
}
