/*
 * Launches the Capacitor bridge activity and registers lightsensorclassPlugin as its one extra
 * plugin.
 */
package com.google.vipplantsidentification;

import android.os.Bundle;

import capacitor.lightsensorplug.com.lightsensorclassPlugin;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;

import java.util.ArrayList;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The double-brace anonymous ArrayList fills its list in an instance initializer before
        // init receives it.
        this.init(bundle, new ArrayList<Class<? extends Plugin>>() {{
            add(lightsensorclassPlugin.class);
        }});
    }
}
