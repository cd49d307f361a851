// Stand-in: the invented name permissions.PermissionChecker for a class of the bundled library's provider graph (used only as a type).
package permissions;

public class PermissionChecker {
}
