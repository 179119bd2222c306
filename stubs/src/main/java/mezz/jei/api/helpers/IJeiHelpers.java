// Stand-in for JEI's IJeiHelpers: JEI's helpers for plugins.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
