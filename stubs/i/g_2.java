// Stand-in: the invented name i.g_2 for androidx.appcompat.app.AppCompatActivity.
package i;

import androidx.appcompat.app.AppCompatActivity;

public class g_2 extends AppCompatActivity {
}
