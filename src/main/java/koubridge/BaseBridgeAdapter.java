package koubridge;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class BaseBridgeAdapter extends proto.FunctionBridge {
}
