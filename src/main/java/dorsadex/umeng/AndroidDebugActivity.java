/*
 * Test activity that sets up the Umeng game analytics agent in debug mode on create, ties the
 * agent's session calls to the activity's resume and pause, and sends a sample purchase or a
 * custom event from two handlers that take a View. Each lifecycle step also writes an error-level
 * log line.
 */
package dorsadex.umeng;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.common.Log;
import com.umeng.fb.example.R;

public class AndroidDebugActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(this);
		
		Log.e("Nilo", "onCreate has been called");
	}
	@Override
	protected void onStart() {
		super.onStart();
		Log.e("Nilo", "onStart has been called");
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Each onResume sent to the agent here is matched by the onPause call below, so the agent
		// sees when the activity is in the foreground.
		UMGameAgent.onResume(this);
		Log.e("Nilo", "onResume has been called");
	}

	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		Log.e("Nilo", "onPause has been called");
	}

	public void onClickBuyItemBtn(View _view)
	{
		Log.e("Nilo", "onClickBuyItem");
		// Records one unit of "item_1" at a price of 1000.0, the same item, number and price order
		// that the extension's buy helper uses.
		UMGameAgent.buy("item_1", 1, 1000.0);
	}

	public void onClickDIYBtn(View _view)
	{
		Log.e("Nilo", "onClickDIYBtn");
		UMGameAgent.onEvent(this, "player_dead", "level");
	}


}
