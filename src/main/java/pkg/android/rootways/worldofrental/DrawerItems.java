package pkg.android.rootways.worldofrental;

/**
 * One row of the navigation drawer lists (DrawerActivity, DrawerTenantLoginActivity): its name, its
 * icon and its counter badge, where "-1" means no badge. headerTitle is set only for a header row.
 */
public class DrawerItems {
    private final String nmae;
    private String count;
    private int icon;
    private boolean enabled;
    private String action;
    private String titel;
    private String headerTitle;

    public DrawerItems(String nmae, boolean enabled, String count) {
        this.nmae = nmae;
        this.enabled = enabled;
        this.count = count;
    }

    /** A row with a counter and an action, such as "add" for Properties and Tenants/Leases. */
    public DrawerItems(String nmae, String count, String action) {
        this.nmae = nmae;
        this.count = count;
        this.action = action;
        this.enabled = true;
    }

    public DrawerItems(String nmae, int icon, boolean enabled, String count) {
        this(nmae, enabled, count);
        this.icon = icon;
    }

    public String getNmae() {
        return nmae;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAction() {
        return action;
    }

    public String getTitel() {
        return titel;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }
}
