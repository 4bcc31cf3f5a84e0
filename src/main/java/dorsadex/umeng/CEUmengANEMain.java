/*
 * Entry point of the AIR native extension: each createContext call returns a new
 * CEUmengANEContext, and dispose and initialize do nothing.
 */
package dorsadex.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * 扩展包主类
 */
public class CEUmengANEMain implements FREExtension {
    @Override
    public FREContext createContext(String extId) {
        return new CEUmengANEContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }
}
