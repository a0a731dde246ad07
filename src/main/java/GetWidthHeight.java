/*
 * Maps a banner size code from 0 to 4 to an ad unit number and a pixel width and height, scaling
 * the nominal size by the screen density from the Marmalade activity's display metrics. Any other
 * code leaves adUnit at -1, which banner_init checks before building a view.
 */
import android.util.Log;

import com.ideaworks3d.marmalade.LoaderActivity;

class GetWidthHeight {

	private final static String LCAT = GetWidthHeight.class.getSimpleName();

	public static final int IM_BANNER_SIZE_320x50 = 0;
	public static final int IM_BANNER_SIZE_300x250 = 1;
	public static final int IM_BANNER_SIZE_728x90 = 2;
	public static final int IM_BANNER_SIZE_468x60 = 3;
	public static final int IM_BANNER_SIZE_120x600 = 4;

	public int adUnit,width,height;

	public GetWidthHeight(int adSize)
	{
		Log.d(LCAT, "GetWidthHeight");
		float density = LoaderActivity.m_Activity.getResources().getDisplayMetrics().density;
		
		switch(adSize)
		{
		case IM_BANNER_SIZE_320x50:
			this.adUnit = 15;
			// Adding 0.5f before the int cast rounds to the nearest pixel instead of truncating;
			// at density 1.5 this gives 320*1.5+0.5 = 480.5, so 480, and 50*1.5+0.5 = 75.5, so 75.
			this.width = (int) (320 * density + 0.5f);
			this.height = (int) (50 * density + 0.5f);
			break;
		case IM_BANNER_SIZE_300x250:
			this.adUnit = 10;
			this.width = (int) (300 * density + 0.5f);
			this.height = (int) (250 * density + 0.5f);
			break;
		case IM_BANNER_SIZE_728x90:
			this.adUnit = 11;
			this.width = (int) (728 * density + 0.5f);
			this.height = (int) (90 * density + 0.5f);
			break;
		case IM_BANNER_SIZE_468x60:
			this.adUnit = 12;
			this.width = (int) (468 * density + 0.5f);
			this.height = (int) (60 * density + 0.5f);
			break;
		case IM_BANNER_SIZE_120x600:
			this.adUnit = 13;
			this.width = (int) (120 * density + 0.5f);
			this.height = (int) (600 * density + 0.5f);
			break;
			
		default:
			Log.d(LCAT, "inmobi_banner_init - Invalid Ad Size!");
			// Width and height stay 0 here, so callers must check adUnit before using them.
			this.adUnit = -1;
			break;
		}
	}
}
