/*
 * Static logging helpers that write error-level lines under one tag, but only while the shared
 * isDebug flag is true.
 */
package dorsadex.umeng.aneFunction;

import android.util.Log;

public class CEUmengANEFacade {
	/**
	 * Starts true, so messages are logged until the lifecycle handler's initialize call replaces
	 * the value.
	 */
	static public Boolean isDebug = true;
	
	static public void log(String _msg)
	{
		if( isDebug == true )
		{
			Log.e("Nilo", _msg);
		}
	}
	
	public static void err(String _msg)
	{
		if( isDebug == true )
		{
			Log.e("Nilo", "Error: " + _msg);
		}
	}

}
