/*
 * Bridges the host's integer-keyed SparseArray calls to the WindAds SDK. The 8240 call parses init
 * settings, announces this bridge to the settings callback and stores the settings on itself.
 * Acting as an SdkInitializer, it then starts the SDK or, when the SDK is already initialized,
 * only reports success. Other ids return the adapter version, SDK token, SDK version or init
 * parameter, or apply privacy updates. The send methods report init, error and timing events
 * through the same settings callback, so the 8240 call must run before them.
 */
package app.bridge;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.sigmob.windad.WindAds;

import ads.nativead.SdkInitializer;
import core.BridgeBase;
import core.ValueSetConverter;
import model.InitSettings;
import model.EventMessage;
import util.ValueCaster;

import java.util.function.Function;

public abstract class AdSdkBridge extends BridgeBase implements Bridge {
    /**
     * Set by the 8240 call; the send methods read its callback, so they need that call to have run
     * first.
     */
    public InitSettings settings;

    @Override
    public final <T> T applyFunction(int id, SparseArray<Object> argument, Class<T> cls) {
        // Holds the answer; ids without a string result leave it null, and that null is what
        // applyFunction returns for them.
        String str = null;
        if (id == 8240) {
            int CONTEXT = 8009;
            Context context = ValueCaster.cast(argument.get(CONTEXT), Context.class, null);
            int STATIC_PROPS = 8424;
            SparseArray<Object> extras = ValueSetConverter.toSparseArray(ValueCaster.cast(argument.get(STATIC_PROPS), Object.class, null));
            // Assigns the new settings to the field and takes their callback in one step; a null
            // callback skips the 8266 notice.
            Function<SparseArray<Object>, Object> function = (this.settings = new InitSettings(extras)).getCallback();
            if (function != null) {
                SparseArray<Object> event = new SparseArray<>();
                mediation.CallArgs.putCall(8266, event, -99999987, -99999985, Void.class);
                event.put(8021, this);
                function.apply(event);
            }
            InitSettings adSettings = this.settings;
            // The cast requires the concrete subclass to be an SdkInitializer; the same
            // InitSettings object is then shared through both settings and adSettings.
            SdkInitializer initializer = (SdkInitializer) this;
            initializer.adSettings = adSettings;
            // initialized is checked under a class-wide lock. When it is already set, only the
            // init ok event (8122) is sent.
            synchronized (SdkInitializer.class) {
                if (!initializer.initialized) {
                    // The app id falls back to null and the app key to an empty string when the
                    // settings have no data.
                    initializer.initSdk(context,
                            adSettings.hasData() ? ValueCaster.cast(adSettings.data.get(InitSettings.KEY_APP_ID), String.class, null) : null,
                            adSettings.hasData() ? ValueCaster.cast(adSettings.data.get(InitSettings.KEY_APP_KEY), String.class, null) : "");
                } else {
                    initializer.sendInitOkEvent();
                }
            }
        }
        // Runs for every id, including 8240, which matches none of the branches below and so
        // returns null.
        SdkInitializer initializer = (SdkInitializer) this;
        if (id == 8101) {
            str = "4.25.9.0";
        } else if (id == 8124) {
            // An update under 8517 replaces the pending settings before refresh; without one,
            // refresh still runs on the current data. This path needs adSettings from an earlier
            // 8240 call.
            Object update = ValueCaster.cast(argument.get(8517), Object.class, null);
            InitSettings currentSettings = initializer.adSettings;
            if (update != null) {
                currentSettings.pendingData = ValueSetConverter.toSparseArray(update);
            }
            currentSettings.refresh();
            // A non-zero age group clears the adult flag; nothing here sets it back to true.
            if (initializer.adSettings.getAgeGroup() != 0) {
                initializer.adult = false;
            }
            // Push the updated privacy settings to the SDK once it is running
            try {
                if (initializer.initialized) {
                    WindAds ads = WindAds.sharedAds();
                    ads.setPersonalizedAdvertisingOn(!initializer.adSettings.isPersonalAdsLimited());
                    ads.setAdult(initializer.adult);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (id == 8102) {
            try {
                // Any failure is printed and leaves the token null.
                str = WindAds.sharedAds().getSDKToken();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else if (id == 8104) {
            try {
                // Falls back to "0.0" when the version cannot be read.
                str = WindAds.getVersion();
            } catch (Throwable e) {
                e.printStackTrace();
                str = "0.0";
            }
        } else if (id == 8105) {
            SparseArray<Object> data = initializer.adSettings.data;
            // Without settings data the parameter is an empty string; with data but no string
            // entry it is null.
            str = data != null ? ValueCaster.cast(data.get(InitSettings.KEY_INIT_PARAM), String.class, null) : "";
        }
        return (T) str;
    }

    @Override
    public final <T> T call(int id, ValueSet valueSet, Class<T> cls) {
        return this.applyFunction(id, ValueSetConverter.toSparseArray(valueSet), cls);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    public final void sendInitOkEvent() {
        // Reports success with this bridge under 8021, the same key used for the 8266 notice.
        Function<SparseArray<Object>, Object> function = this.settings.getCallback();
        if (function != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            mediation.CallArgs.putCall(8122, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(8021, this);
            function.apply(sparseArray);
        }
    }

    public final void sendErrorEvent(String message) {
        Function<SparseArray<Object>, Object> function = this.settings.getCallback();
        if (function != null) {
            // The error sparse array holds a false flag, code 80000 and the message; it is stored
            // under two keys, next to an EventMessage built from the same three values.
            SparseArray error = new SparseArray();
            error.put(-999903, Boolean.FALSE);
            error.put(-999900, 80000);
            error.put(-999901, message);
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 8123);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8022, new EventMessage(false, 80000, message, ValueSetConverter.DEFAULT_VALUES));
            sparseArray.put(-999902, error);
            sparseArray.put(-99999979, error);
            function.apply(sparseArray);
        }
    }

    public final void sendStatsEvent(int code, long start, long end) {
        Function<SparseArray<Object>, Object> function = this.settings.getCallback();
        if (function != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // The code goes in through putCallWithValue with key 8557, and the start and end times
            // go under 8555 and 8556.
            mediation.CallValueArgs.putCallWithValue(8270, sparseArray, -99999987, -99999985, Void.class, code, 8557);
            sparseArray.put(8555, start);
            sparseArray.put(8556, end);
            function.apply(sparseArray);
        }
    }
}
