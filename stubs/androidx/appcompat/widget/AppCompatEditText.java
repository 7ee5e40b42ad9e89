// Stand-in for androidx.appcompat (not buildable here): a plain EditText.
package androidx.appcompat.widget;

public class AppCompatEditText extends android.widget.EditText {
    /**
     * The real class also has one-argument and three-argument constructors.
     */
    public AppCompatEditText(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
