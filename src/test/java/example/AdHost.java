package example;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the mediation host's part for one network, as the Pangle SDK would: loads the network's
 * Function by class name, asks it for the factory (9000), inits through 10000 (8240), loads a
 * format (8241) and shows, binds and destroys the ad it got back. Every call the adapters make to
 * the host is recorded in {@link #calls} (and printed when {@link #print} is set). Runs under
 * Robolectric: it needs a Context and drains the main looper after each step.
 */
public final class AdHost {
    public static final int KEY_METHOD = -99999987;
    public static final int KEY_RETURN_TYPE = -99999985;

    /** The network short names and the Function classes the host loads for them. */
    public static final Map<String, String> NETWORKS = new LinkedHashMap<>();

    static {
        for (String net : new String[]{"aob", "gng", "bdu", "kou", "sob"}) {
            NETWORKS.put(net, "a.b.c.d.e.f." + net + "." + Character.toUpperCase(net.charAt(0)) + net.substring(1) + "Function");
        }
    }

    /** One call an adapter made to a host callback. */
    public static final class Call {
        public final String to;
        public final int code;
        public final SparseArray<Object> args;

        Call(String to, int code, SparseArray<Object> args) {
            this.to = to;
            this.code = code;
            this.args = args;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(to).append(" <- ").append(code);
            String name = to.isEmpty() ? null : NAMES.get(code);
            if (name != null) {
                sb.append(' ').append(name);
            }
            sb.append(" {");
            for (int i = 0; i < args.size(); i++) {
                int key = args.keyAt(i);
                if (key != KEY_METHOD && key != KEY_RETURN_TYPE) {
                    sb.append(sb.charAt(sb.length() - 1) == '{' ? "" : ", ").append(key).append('=').append(show(args.valueAt(i)));
                }
            }
            return sb.append('}').toString();
        }
    }

    static final Map<Integer, String> NAMES = new LinkedHashMap<>();

    static {
        String[] names = {"8266", "init start", "8122", "init ok", "8123", "init fail", "8270", "init timing",
                "8128", "register ad", "8107", "loaded", "8108", "load fail", "8127", "ad callback?", "6069", "image mode?",
                "8137", "token?", "8138", "bidding hand-off", "8113", "shown", "8130", "clicked", "1008", "opened",
                "1009", "clicked", "1014", "closed", "1016", "left app", "8150", "reward", "8118", "video end",
                "8117", "video error", "8133", "render ok", "8134", "render fail", "60009", "exposed", "20000", "plugin hand-off"};
        for (int i = 0; i < names.length; i += 2) {
            NAMES.put(Integer.parseInt(names[i]), names[i + 1]);
        }
    }

    public final Context context;
    public final String network;
    public final List<Call> calls = new ArrayList<>();
    /** The ads the adapters registered (8128, key 8035), in order. */
    public final List<Function<SparseArray<Object>, Object>> ads = new ArrayList<>();
    /** What the host answers to 6069 (image mode; 5 is video). */
    public int imageMode = 3;
    public boolean print;
    public Function<SparseArray<Object>, Object> factory;
    public Function<SparseArray<Object>, Object> initBridge;
    public Function<SparseArray<Object>, Object> loader;
    private int adCallbacks;

    public AdHost(Context context, String network) {
        this.context = context;
        this.network = network;
    }

    /** The host's side of a callback: records each call; answers 8127 with a new per-ad callback. */
    public final class Callback implements Function<SparseArray<Object>, Object> {
        public final String name;

        Callback(String name) {
            this.name = name;
        }

        @Override
        public Object apply(SparseArray<Object> args) {
            int code = args.get(KEY_METHOD) instanceof Integer ? (Integer) args.get(KEY_METHOD) : 0;
            Call call = new Call(name, code, args.clone());
            calls.add(call);
            if (print) {
                System.out.println("  " + call);
            }
            Object returnType = args.get(KEY_RETURN_TYPE);
            switch (code) {
                case 8127:
                    return new Callback("ad" + (++adCallbacks));
                case 8128:
                    ads.add(as(args.get(8035)));
                    return null;
                case 6069:
                    return imageMode;
                case 8137:
                    return "";
                default:
                    return returnType instanceof Class ? mediation.ValueHelper.defaultValue((Class<?>) returnType) : null;
            }
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static SparseArray<Object> message(int code, Class<?> returnType, Object... keyValues) {
        SparseArray<Object> args = new SparseArray<>();
        args.put(KEY_METHOD, code);
        args.put(KEY_RETURN_TYPE, returnType);
        for (int i = 0; i < keyValues.length; i += 2) {
            args.put((Integer) keyValues[i], keyValues[i + 1]);
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    static Function<SparseArray<Object>, Object> as(Object function) {
        return (Function<SparseArray<Object>, Object>) function;
    }

    private Object send(String to, Function<SparseArray<Object>, Object> target, SparseArray<Object> args) {
        if (print) {
            System.out.println(to + " -> " + new Call("", (Integer) args.get(KEY_METHOD), args).toString().substring(4));
        }
        Object result = target.apply(args);
        idle();
        if (print && result != null) {
            System.out.println("  = " + show(result));
        }
        return result;
    }

    /**
     * Runs what the adapters posted to the main looper, after what they queued on the adapters'
     * worker thread (ad.wrapper.ThreadHelper); a few rounds, as each side may post to the other.
     */
    public static void idle() {
        for (int round = 0; round < 3; round++) {
            try {
                ad.wrapper.ThreadHelper.submit(() -> null).get(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Loads the network's Function by class name and asks it for the factory (9000). */
    public Function<SparseArray<Object>, Object> factory() throws ReflectiveOperationException {
        Function<SparseArray<Object>, Object> function = as(Class.forName(NETWORKS.get(network)).getDeclaredConstructor().newInstance());
        factory = as(send(network + "Function", function, message(9000, Object.class)));
        return factory;
    }

    /** The init config: app id (3), app key (8005) and the host's init callback (8011). */
    public SparseArray<Object> initConfig(String appId, String appKey) {
        SparseArray<Object> config = new SparseArray<>();
        config.put(3, appId);
        config.put(8005, appKey);
        config.put(8011, new Callback("init"));
        return config;
    }

    /** Asks the factory for the init bridge (10000) and sends it 8240. */
    public Object init(SparseArray<Object> initConfig) {
        initBridge = as(send("factory", factory, message(10000, Object.class)));
        return send("init", initBridge, message(8240, Void.class, 8009, context, 8424, initConfig));
    }

    /** Asks the init bridge for one value (8101 adapter version, 8104 SDK version, ...). */
    public Object ask(int code, Class<?> returnType) {
        return send("init", initBridge, message(code, returnType));
    }

    /** The slot config: code id, size in px, ad count and the host's load callback. */
    public SparseArray<Object> slot(String codeId, int width, int height, int count) {
        SparseArray<Object> slot = new SparseArray<>();
        slot.put(mediation.AdConfig.KEY_CODE_ID, codeId);
        slot.put(mediation.AdConfig.KEY_WIDTH, width);
        slot.put(mediation.AdConfig.KEY_HEIGHT, height);
        slot.put(mediation.AdConfig.KEY_AD_COUNT, count);
        slot.put(mediation.AdConfig.KEY_CALLBACK, new Callback("load"));
        return slot;
    }

    /** Asks the factory for the format's loader and sends it 8241. */
    public Object load(int formatCode, SparseArray<Object> slot) {
        loader = as(send("factory", factory, message(formatCode, Object.class)));
        if (loader == null) {
            return null;
        }
        return send("load", loader, message(8241, Void.class, 8009, context, 8424, slot));
    }

    /** Sends one call to an ad the host got back. */
    public Object call(Function<SparseArray<Object>, Object> ad, int code, Class<?> returnType, Object... keyValues) {
        return send("ad", ad, message(code, returnType, keyValues));
    }

    /**
     * Shows an ad: 8113 with the activity (20033). An ad that has a banner view (6081) gets it
     * put into the activity's content.
     */
    public void show(Function<SparseArray<Object>, Object> ad, Activity activity) {
        call(ad, 8113, Void.class, 20033, activity);
        Object view = ad.apply(message(6081, View.class));
        if (view instanceof View) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView((View) view);
            idle();
        }
    }

    /**
     * Binds a self-rendered native ad (8159) into the container, with a view binder holding the
     * title and call-to-action ids (see slot.ViewBinderReader for the keys).
     */
    public void bind(Function<SparseArray<Object>, Object> ad, Activity activity, ViewGroup container, int titleId, int callToActionId) {
        SparseArray<Object> binder = new SparseArray<>();
        binder.put(slot.ViewBinderReader.KEY_TITLE_ID, titleId);
        binder.put(slot.ViewBinderReader.KEY_CALL_TO_ACTION_ID, callToActionId);
        call(ad, 8159, Void.class, 20033, activity, 8067, container, 8071, binder);
    }

    /** Shows an ad, binds a native one into a new native container, then destroys it (8109). */
    public void showAndDestroy(Function<SparseArray<Object>, Object> ad, Activity activity, boolean nativeAd) {
        show(ad, activity);
        if (nativeAd) {
            int title = View.generateViewId();
            int action = View.generateViewId();
            bind(ad, activity, nativeContainer(activity, title, action), title, action);
        }
        call(ad, 8109, Void.class);
    }

    /** The calls made to one host callback, by code. */
    public List<Integer> codes(String to) {
        List<Integer> codes = new ArrayList<>();
        for (Call call : calls) {
            if (call.to.equals(to)) {
                codes.add(call.code);
            }
        }
        return codes;
    }

    public Call last(String to, int code) {
        Call found = null;
        for (Call call : calls) {
            if (call.to.equals(to) && call.code == code) {
                found = call;
            }
        }
        return found;
    }

    static String show(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean || value instanceof String
                || value instanceof Callback || value instanceof List) {
            return String.valueOf(value);
        }
        if (value instanceof Class) {
            return ((Class<?>) value).getSimpleName() + ".class";
        }
        if (value instanceof SparseArray) {
            SparseArray<?> array = (SparseArray<?>) value;
            StringBuilder sb = new StringBuilder("{");
            for (int i = 0; i < array.size(); i++) {
                sb.append(i == 0 ? "" : ", ").append(array.keyAt(i)).append('=').append(show(array.valueAt(i)));
            }
            return sb.append('}').toString();
        }
        String name = value.getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** A container for native ads: a title and a call-to-action view with the given ids. */
    public static FrameLayout nativeContainer(Activity activity, int titleId, int callToActionId) {
        FrameLayout container = new FrameLayout(activity);
        View title = new android.widget.TextView(activity);
        title.setId(titleId);
        View action = new android.widget.Button(activity);
        action.setId(callToActionId);
        container.addView(title);
        container.addView(action);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }
}
