package core;

/** The mediation protocol's base function (proto.FunctionBridge) under this adapter's name. */
public abstract class BridgeBase extends proto.FunctionBridge {
}
