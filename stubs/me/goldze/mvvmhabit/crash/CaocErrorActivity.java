// Stand-in for CustomActivityOnCrash's error activity used by MVVMHabit's CaocConfig: the crash screen.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import me.goldze.mvvmhabit.R;

public class CaocErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caoc_activity_error);
        CaocConfig config = (CaocConfig) getIntent().getSerializableExtra(CaocConfig.EXTRA_CONFIG);
        if (config.errorDrawable != 0) {
            ((ImageView) findViewById(R.id.caoc_image)).setImageResource(config.errorDrawable);
        }
        Button restart = findViewById(R.id.caoc_restart);
        if (config.showRestartButton && config.restartActivity != null) {
            restart.setOnClickListener(v -> {
                startActivity(new Intent(this, config.restartActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                close();
            });
        } else {
            restart.setText(R.string.caoc_close);
            restart.setOnClickListener(v -> close());
        }
        View details = findViewById(R.id.caoc_details);
        details.setVisibility(config.showErrorDetails ? View.VISIBLE : View.GONE);
        // Unlike CustomActivityOnCrash's default crash screen, this dialog has only an OK button
        // and no copy-to-clipboard action.
        details.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(R.string.caoc_details)
                .setMessage(getIntent().getStringExtra(CaocConfig.EXTRA_DETAILS))
                .setPositiveButton(android.R.string.ok, null).show());
    }

    private void close() {
        finish();
        Process.killProcess(Process.myPid());
    }
}
