/*
 * Hosts the subject fragment in a shared no-title layout and forwards the launching intent's
 * integer id as the fragment's id argument.
 */
package com.eric.clown.jianghaiapp.business.djcs.djcsdaodejiangtang;

import android.os.Bundle;

import com.eric.clown.jianghaiapp.R;
import com.eric.clown.jianghaiapp.base.BaseActivity;
import com.eric.clown.jianghaiapp.base.FragmentHelper;

public class DjcsDaodejiangtangActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.x_common_notitle_act);
		try {
			DjcsDaodejiangtangFragment fragment = new DjcsDaodejiangtangFragment();
			Bundle bd = new Bundle();
			// Defaults to -1 when the intent has no id, so the fragment always finds the key.
			bd.putInt("id", getIntent().getIntExtra("id",-1));
			fragment.setArguments(bd);
			FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
