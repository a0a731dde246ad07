// Stand-in for the game engine's activity (the engine is not rebuilt here): a plain activity shown
// full screen with no title or action bar, as a game's is, reached by the ad views through m_Activity.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;

public class LoaderActivity extends Activity {

	public static LoaderActivity m_Activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		super.onCreate(savedInstanceState);
		m_Activity = this;
	}
}
