/*
 * Supplies the table that the AIR runtime dispatches ActionScript calls through: a call names a
 * key, and the FREFunction stored under that key runs. Each getFunctions call builds a new map of
 * new function objects, so lookups share no state.
 */
package dorsadex.umeng;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import dorsadex.umeng.aneFunction.CEUmengANELifeCircleHandleFunction;
import dorsadex.umeng.aneFunction.feedback.CEUmengANEShowFunction;
import dorsadex.umeng.aneFunction.gameAnylise.CEUmengANEGameAnalysisFunction;

/**
 * 扩展包上下文: the ActionScript name of each function of the extension.
 */
public class CEUmengANEContext extends FREContext {
    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("lifeCircleHandle", new CEUmengANELifeCircleHandleFunction());
        functions.put("gameAnalysis", new CEUmengANEGameAnalysisFunction());
        functions.put("show", new CEUmengANEShowFunction());
        return functions;
    }

    /**
     * The context holds nothing, so there is nothing to release.
     */
    @Override
    public void dispose() {
    }
}
