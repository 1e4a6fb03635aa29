// Stand-in for the SlideDateTimePicker library: a dialog with a framework DatePicker (no time picker).
package slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * The Builder collects the listener and dates, and show() hands them to a dialog fragment that
 * offers only a date, with no time picker.
 */
public class SlideDateTimePicker {
	public static final String TAG = "slideDateTimeDialogFragment";

	private final Builder builder;

	private SlideDateTimePicker(Builder builder) {
		this.builder = builder;
	}

	public void show() {
		PickerFragment fragment = new PickerFragment();
		fragment.listener = builder.listener;
		fragment.initialDate = builder.initialDate;
		fragment.maxDate = builder.maxDate;
		fragment.show(builder.fragmentManager, TAG);
	}

	public static class Builder {
		private final FragmentManager fragmentManager;
		private SlideDateTimeListener listener;
		private Date initialDate;
		private Date maxDate;

		public Builder(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
		}

		public Builder setListener(SlideDateTimeListener listener) {
			this.listener = listener;
			return this;
		}

		public Builder setInitialDate(Date initialDate) {
			this.initialDate = initialDate;
			return this;
		}

		public Builder setMaxDate(Date maxDate) {
			this.maxDate = maxDate;
			return this;
		}

		/**
		 * Ignored here, since there is no time picker.
		 */
		public Builder setIs24HourTime(boolean is24HourTime) {
			return this;
		}

		public SlideDateTimePicker build() {
			return new SlideDateTimePicker(this);
		}
	}

	public static class PickerFragment extends DialogFragment {
		private SlideDateTimeListener listener;
		private Date initialDate;
		private Date maxDate;
		private DatePicker datePicker;

		public DatePicker getDatePicker() {
			return datePicker;
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			final Calendar calendar = Calendar.getInstance();
			if (initialDate != null) {
				calendar.setTime(initialDate);
			}
			datePicker = new DatePicker(getActivity());
			if (maxDate != null) {
				datePicker.setMaxDate(maxDate.getTime());
			}
			datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			return new AlertDialog.Builder(getActivity()).setView(datePicker)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Only the date changes: the time of day stays that of the initial
							// date or of now, so 14:30 on 1 March becomes 14:30 on 5 March.
							calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
							listener.onDateTimeSet(calendar.getTime());
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							listener.onDateTimeCancel();
						}
					}).create();
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			super.onCancel(dialog);
			listener.onDateTimeCancel();
		}
	}
}
