/*
 * Integer ids of binding variables. ListPanelBindingImpl.setVariable accepts only detailData,
 * which is 5.
 */
package app.binding.layouts;

public class Variables {
	public static final int none;
	public static final int item = 1;
	public static final int vm = 2;
	public static final int viewModel = 3;
	public static final int detail = 4;
	public static final int detailData;

	static {
		none = 0;
		detailData = 5;
	}
}
