package app.module;

/**
 * AppModule's second parent, named as in Glide; the loader only checks the type, so it declares
 * nothing.
 */
@Deprecated
public interface AppliesOptions {

}
