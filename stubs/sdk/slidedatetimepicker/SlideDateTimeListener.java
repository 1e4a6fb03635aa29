// Stand-in for the SlideDateTimePicker library: result callback of the picker.
package slidedatetimepicker;

import java.util.Date;

/**
 * Cancel does nothing unless overridden.
 */
public abstract class SlideDateTimeListener {
	public abstract void onDateTimeSet(Date date);

	public void onDateTimeCancel() {
	}
}
