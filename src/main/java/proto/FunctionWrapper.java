package proto;

/** core.FunctionWrapper under this adapter's name. */
public class FunctionWrapper extends core.FunctionWrapper {
    protected FunctionWrapper(Object target) {
        super(target);
    }
}
