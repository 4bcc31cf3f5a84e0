/*
 * FREFunction that opens the Umeng feedback screen for the AIR activity. Each call builds a new
 * FeedbackAgent, syncs it, then starts the feedback activity, logging any exception and returning
 * null.
 */
package dorsadex.umeng.aneFunction.feedback;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.fb.FeedbackAgent;

import dorsadex.umeng.aneFunction.CEUmengANEFacade;

public class CEUmengANEShowFunction implements FREFunction
{

    /**
     * Replaced on every call, so only the most recent agent is held.
     */
    private FeedbackAgent fb;

	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs) 
	{
		try
		{
			CEUmengANEFacade.log("CEUmengANEShowFunction called");

            fb = new FeedbackAgent(ctx.getActivity());
            fb.sync();
            fb.startFeedbackActivity();
		}catch(Exception e)
		{
			CEUmengANEFacade.log("CEUmengANEShowFunction failed with error:\n\"%s\"\n".concat(e.toString()));
		}
	
		return null;
	}

}
