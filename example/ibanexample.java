/*
 * Prints each argument followed by its general and its Saudi IBAN validation results.
 */
import com.lanvirio.iban.ibancl;

public class ibanexample {
	public static void main( String[] args )
	{
		for( String iban : args )
			System.out.println( iban + " " + ibancl.validate_iban( iban ) + " " + new ibancl().validate_saudi_iban( iban ) );
	}
}
