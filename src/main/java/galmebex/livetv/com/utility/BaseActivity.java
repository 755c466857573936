package galmebex.livetv.com.utility;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the splash, home, match and game screens.
 */
public class BaseActivity extends AppCompatActivity {
}
