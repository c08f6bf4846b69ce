// Stand-in for AzureLib's GeoBone: a named bone of a geo model that can be hidden.
package mod.azure.azurelib.cache.object;

public class GeoBone {
    private final String name;
    private boolean hidden;

    public GeoBone(String name) { this.name = name; }

    public String getName() { return name; }

    public boolean isHidden() { return hidden; }

    public void setHidden(boolean hidden) { this.hidden = hidden; }
}
