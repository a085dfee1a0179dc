/*
 * Serves integer-coded requests, either through applyFunction or through the Bridge call method,
 * which first converts its ValueSet. Code 8240 stores a request holder, notifies its function,
 * and, under a class lock, starts a lazily created GdtSdkManager or reports init. Codes 8101 to
 * 8126 return versions, parameters or a stored string, apply privacy settings, or show an app
 * dialog. Work that needs the SDK while the manager is deferred or lacks an sdk goes to a
 * ThreadHelper worker with a timeout. The report methods answer through the pending request's
 * function.
 */
package gdt.bridge;

import android.content.Context;
import android.util.SparseArray;

import ad.wrapper.GdtSdkManager;
import ad.wrapper.DialogButtonClickListener;
import ad.wrapper.PrivacyUpdateTask;
import ad.wrapper.ParamsCallable;
import ad.wrapper.SdkVersionCallable;
import ad.wrapper.ShowAppDialogTask;
import ad.wrapper.ThreadHelper;

import model.AdResult;
import model.ReportHolder;

import base.AdDataSource;
import base.ServiceComponent10000;

import util.ValueHelper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtBridge
extends AdDataSource
implements Bridge {

    /**
     * Holder built by the latest 8240 request; every report method reads its function from here,
     * so each of them needs an 8240 call first.
     */
    public ReportHolder pendingRequest;

    /**
     * Holder read by 8105 and 8124; 8240 sets it to the same holder as pendingRequest, so those
     * codes also depend on 8240 having run.
     */
    public ReportHolder request;

    /**
     * Volatile so the double-checked creation in getManager publishes a fully built manager.
     */
    public volatile GdtSdkManager manager;

    /**
     * Read under the GdtBridge.class lock. While false, 8240 starts the manager; once true, it only
     * reports init.
     */
    public volatile boolean initialized = false;

    @Override
    public final Object applyFunction(
        final int code,
        final SparseArray args,
        final Class returnType
    ) {
        // Stays null unless the 8103 branch fills it.
        Map paramMap = null;
        if (code == 8240) {
            // The context comes from key 8009 and the raw request from key 8424, which is
            // converted to a SparseArray and wrapped in a ReportHolder.
            final Context context =
                ValueHelper.extract(args.get(8009), Context.class, null);
            final SparseArray<Object> requestArgs = ServiceComponent10000.convert(
                ValueHelper.extract(args.get(8424), Object.class, null)
            );

            this.pendingRequest = new ReportHolder(requestArgs);

            final Function<SparseArray<Object>, Object> function =
                this.pendingRequest.getFunction();
            // When the holder carries a function, it first gets a message tagged 8266 with this
            // bridge under key 8021, before any manager start.
            if (function != null) {
                final SparseArray<Object> message = new SparseArray<>();
                message.put(-99999987, 8266);
                message.put(-99999985, Void.class);
                message.put(8021, this);
                function.apply(message);
            }

            // Both fields point at one holder, and the local copy keeps the start call on this
            // holder even if another 8240 replaces the fields meanwhile.
            final ReportHolder current = this.request = this.pendingRequest;
            // The class lock serializes this check across all GdtBridge instances; 8240 then falls
            // through to the default return value.
            synchronized (GdtBridge.class) {
                if (!initialized) {
                    getManager().start(context, this, current);
                } else {
                    reportInit();
                }
            }
        }

        // Default for 8104 when neither the direct query nor the worker yields a version.
        String result = "0.0";
        if (code == 8101) {
            // A fixed string, returned without touching the manager.
            return "4.670.1540.0";
        }

        if (code == 8103) {
            final Map requestMap = ValueHelper.extract(
                args.get(8006),
                Map.class,
                null
            );
            final GdtSdkManager manager = getManager();
            // While the manager is deferred or has no sdk, parameters are built on a worker with a
            // 1000 ms cap. A timeout, exception or null result returns null.
            if (manager.deferred || manager.sdk == null) {
                final Future future = ThreadHelper.submit(new ParamsCallable(manager, requestMap));
                try {
                    // Waits up to 1000 ms; a TimeoutException lands in the catch below and the
                    // future is left running.
                    final Map resultMap = (Map)
                        future.get(1000, TimeUnit.MILLISECONDS);
                    if (resultMap != null) {
                        paramMap = resultMap;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Manager is ready, so parameters are built directly on the caller's thread.
                paramMap = GdtSdkManager.buildParams(
                    requestMap
                );
            }

            return paramMap;
        }

        if (code == 8104) {
            try {
                final GdtSdkManager manager = getManager();
                // SDKStatus is queried directly only when the manager is neither deferred nor
                // missing its sdk; otherwise a worker gets 500 ms.
                if (!manager.deferred && manager.sdk != null) {
                    result = SDKStatus.getIntegrationSDKVersion();
                } else {
                    final Future future = ThreadHelper.submit(new SdkVersionCallable(manager));
                    try {
                        final String temp = (String)
                            future.get(500, TimeUnit.MILLISECONDS);
                        if (temp != null) {
                            result = temp;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable e2) {
                // fall back to the default version
            }

            return result;
        }

        if (code == 8105) {
            // Returns key 8411 of the stored request args as a String, or an empty string when the
            // holder has no args.
            final SparseArray<Object> requestArgs = this.request.args;
            if (requestArgs != null) {
                return ValueHelper.extract(
                    requestArgs.get(8411),
                    String.class,
                    null
                );
            }

            return "";
        }

        if (code == 8124) {
            final Object extra = ValueHelper.extract(
                args.get(8517),
                Object.class,
                null
            );
            final ReportHolder current = this.request;
            if (extra != null) {
                // A null extra leaves any earlier extraArgs in place; either way prepare runs
                // before the privacy update.
                current.extraArgs = ServiceComponent10000.convert(extra);
            }
            current.prepare();
            try {
                final GdtSdkManager manager = getManager();
                final ReportHolder request = this.request;
                // A deferred manager applies the privacy settings on a worker without waiting.
                // Otherwise the caller's thread applies them directly.
                if (manager.deferred) {
                    ThreadHelper.execute(new PrivacyUpdateTask(manager, request));
                } else {
                    manager.applyPrivacy(request);
                }
            } catch (Throwable e3) {
                e3.printStackTrace();
            }
        } else if (code == 8126) {
            // Stays 0 when the dialog call throws, times out or yields null.
            int shown = 0;
            final GdtSdkManager manager = getManager();
            if (manager.deferred || manager.sdk == null) {
                final Future future = ThreadHelper.submit(new ShowAppDialogTask(manager));
                try {
                    final Integer temp = (Integer)
                        future.get(500, TimeUnit.MILLISECONDS);
                    if (temp != null) {
                        shown = temp;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } else {
                try {
                    // With a ready manager the dialog is shown directly with a listener bound to
                    // the manager; any Throwable leaves shown at 0.
                    shown = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(
                        new DialogButtonClickListener(manager)
                    );
                } catch (Throwable e5) {
                    e5.printStackTrace();
                }
            }

            return shown;
        }

        // Codes with no return of their own, including 8240, 8124 and unknown codes, end here with
        // ValueHelper's default for returnType.
        return ValueHelper.defaultValue(returnType);
    }

    @Override
    public final SparseArray get() {
        return null;
    }

    /**
     * Sends a failure result with code 80000 and the message "gdt init fail" to the pending
     * function, with one error array attached under two keys; nothing is sent when the function is
     * null.
     */
    public final void reportInitFailure(final String message) {
        final Function<SparseArray<Object>, Object> function = this.pendingRequest.getFunction();
        if (function != null) {
            final SparseArray sparseArray = new SparseArray();
            sparseArray.put(-999903, false);
            sparseArray.put(-999900, 80000);
            sparseArray.put(-999901, "gdt init fail");
            final SparseArray sparseArray2 = new SparseArray();
            sparseArray2.put(-99999987, 8123);
            sparseArray2.put(-99999985, Void.class);
            sparseArray2.put(8022, new AdResult(false, 80000, "gdt init fail", ServiceComponent10000.EMPTY_VALUES));
            sparseArray2.put(-999902, sparseArray);
            sparseArray2.put(-99999979, sparseArray);
            function.apply(sparseArray2);
        }
    }

    /**
     * Forwards a status index with its begin and end values in a message tagged 8270; nothing is
     * sent without a function.
     */
    public final void reportStatus(final int index, final long begin, final long end) {
        final Function<SparseArray<Object>, Object> function = this.pendingRequest.getFunction();
        if (function != null) {
            final SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8270);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8557, index);
            sparseArray.put(8555, begin);
            sparseArray.put(8556, end);
            function.apply(sparseArray);
        }
    }

    /**
     * Sends this bridge under key 8021 in a message tagged 8122; 8240 calls it instead of starting
     * the manager once initialized is true.
     */
    public final void reportInit() {
        final Function<SparseArray<Object>, Object> function = this.pendingRequest.getFunction();
        if (function != null) {
            final SparseArray sparseArray = new SparseArray();
            sparseArray.put(-99999987, 8122);
            sparseArray.put(-99999985, Void.class);
            sparseArray.put(8021, this);
            function.apply(sparseArray);
        }
    }

    /**
     * The unlocked first read skips the lock once a manager exists; the second check under the
     * GdtSdkManager.class lock stops two threads from each creating one.
     */
    public final GdtSdkManager getManager() {
        if (this.manager == null) {
            synchronized (GdtSdkManager.class) {
                if (this.manager == null) {
                    this.manager = new GdtSdkManager();
                }
            }
        }
        return this.manager;
    }

    @Override
    public final Object call(final int code, final ValueSet values, final Class returnType) {
        // Converts the ValueSet to a SparseArray and reuses applyFunction, so both entry points
        // share one dispatch.
        return this.applyFunction(code, ServiceComponent10000.convert(values), returnType);
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
