/*
 * Declares a binder interface: the abstract stub extends Binder, and the nested proxy wraps a
 * remote IBinder and returns it from asBinder.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteInterface extends IInterface {

    abstract class RemoteStub extends Binder implements RemoteInterface {

        public static final int VERSION = 0;

        public static final class RemoteProxy implements RemoteInterface {

            /**
             * Set only by the constructor; asBinder returns it unchanged.
             */
            public final IBinder remote;

            public RemoteProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
