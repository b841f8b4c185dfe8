/*
 * Gives the JavaScript side a single ambient light reading: getLightLevel looks up the default
 * light sensor, rejects the call if the device has none, and otherwise registers a listener whose
 * first event resolves the call and removes the listener.
 */
package capacitor.lightsensorplug.com;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "lightsensorclass")
public class lightsensorclassPlugin extends Plugin {
    @PluginMethod
    public void getLightLevel(PluginCall call) {
        SensorManager manager = (SensorManager) this.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (sensor == null) {
            call.reject("No light sensor");
            return;
        }

        manager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistering first keeps this to one reading; without it the sensor would keep
                // delivering events and resolve would run again on each one.
                manager.unregisterListener(this);
                // For a light sensor, values[0] holds the illuminance in lux.
                call.resolve(new JSObject().put("value", event.values[0]));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
