import com.ca.arcserve.linuximaging.webservice.data.license.LicenseResult;
import com.ca.arcserve.linuximaging.webservice.data.license.LicenseResult.LicenseComponent;
import com.ca.arcserve.linuximaging.webservice.data.license.LicenseResult.LicenseStatus;

/**
 * Builds a LicenseResult from the command line and prints its result string, its text form
 * and the component's display name.
 * Arguments: status number, component code [, detail component code [, required licence name]].
 */
public class LicenseResultExample {
	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: LicenseResultExample <status> <code> [<detail code> [<licence name>]]");
			System.exit(2);
		}
		LicenseComponent component = LicenseComponent.parseComponentCode(args[1]);
		LicenseResult result = new LicenseResult(component, LicenseStatus.parseInt(Integer.parseInt(args[0])));
		if (args.length > 2) {
			result.setComponentDetail(LicenseComponent.parseComponentCode(args[2]));
		}
		if (args.length > 3) {
			result.setRequiredLicenseName(args[3]);
		}
		System.out.println(result.getResult());
		System.out.println(result);
		System.out.println(LicenseComponent.displayName(component));
	}
}
