/*
 * Stand-in for FML's coremod plug-in interface (Forge is not served here).
 */
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IFMLLoadingPlugin {
	String[] getLibraryRequestClass();

	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	/** Class name prefixes that FML passes through no transformer. */
	@Retention(RetentionPolicy.RUNTIME)
	@interface TransformerExclusions {
		String[] value();
	}
}
