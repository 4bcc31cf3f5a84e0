/*
 * FREFunction that switches on its first argument as a name. "initialize" reads two booleans,
 * stores the debug flag shared by the logging helpers, refreshes the online config if asked, then
 * sets debug mode, initializes the game agent and opens a session. "onResume" and "onPause"
 * forward to the agent. Unknown names and any exception are only logged, and the function always
 * returns null.
 */
package dorsadex.umeng.aneFunction;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;

/**
 * Umeng LifeCircle handle
 * Handle the lifeCircle of umeng
 **/
public class CEUmengANELifeCircleHandleFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs)
	{
		try
		{
			String mFunctionName = passedArgs[0].getAsString();
			if(mFunctionName.equals("initialize"))
			{
				Boolean isDebug = passedArgs[1].getAsBool();
				Boolean isUpdateOnlineConfig = passedArgs[2].getAsBool();
				// The flag is stored before the log call below, so that message already follows
				// the new setting.
				CEUmengANEFacade.isDebug = isDebug;
				CEUmengANEFacade.log("UMGameAgent init function called isDebug: "
										+isDebug+" isUpdateOnlineConfig: "+isUpdateOnlineConfig);
				if(isUpdateOnlineConfig)
				{
					UMGameAgent.updateOnlineConfig(ctx.getActivity().getBaseContext());
				}
				UMGameAgent.setDebugMode(CEUmengANEFacade.isDebug);
				UMGameAgent.init(ctx.getActivity().getBaseContext());
				// Initialization also starts a session, so a caller does not need to send a
				// separate onResume right after initialize.
				UMGameAgent.onResume(ctx.getActivity().getBaseContext());
			}
			else if(mFunctionName.equals("onResume"))
			{
				CEUmengANEFacade.log("Call lifeCircleHandle onResume function");
				UMGameAgent.onResume(ctx.getActivity().getBaseContext());
			}
			else if(mFunctionName.equals("onPause"))
			{
				CEUmengANEFacade.log("Call lifeCircleHandle onPause function");
				UMGameAgent.onPause(ctx.getActivity().getBaseContext());
			}
			else
			{
				CEUmengANEFacade.err("Call lifeCircleHandle but unknown functionName : "+ mFunctionName);
			}
		}catch(Exception e){
			// An empty argument array, a missing boolean for initialize, or a null name all end
			// here without any further agent call.
			CEUmengANEFacade.log("CEUmengANEInitializeFunction failed with error:\n \"%s\"\n".concat(e.toString()));
		}	
		
		return null;
	}

}
