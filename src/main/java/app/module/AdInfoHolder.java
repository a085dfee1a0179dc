package app.module;

/**
 * AppModule's second parent, standing where Glide's package-private AppliesOptions stands; the
 * loader only checks the type, so it declares nothing.
 */
@Deprecated
public interface AdInfoHolder {

}
