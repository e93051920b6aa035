/*
 * Lets a user photograph the front and back of a service-order sheet for the order number passed
 * in the launching intent. It shows each photo scaled so its longer side is 1280 pixels, and
 * records both file paths in a QueuePhoto row through QueuePhotoDAO. Each capture button checks
 * the camera permission, creates an empty file, hands its FileProvider URI to the camera and keeps
 * the path in pendingPhotoPath. onActivityResult then decodes, scales and rotates that file into
 * the front or back slot, chosen by request code. Saving needs both images, both paths and a
 * ticked checkbox; after saving, the terminate button, which restarts the task at LoginActivity,
 * is enabled.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.br.evnovia.scotmob.dal.QueuePhotoDAO;
import com.br.evnovia.scotmob.model.QueuePhoto;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds two photo slots: slot 1 is the front ("frente") and slot 2 the back ("verso"), as the
 * Snackbar messages name them. Each slot pairs a capture button, an ImageView, a placeholder
 * example image, a preview button and a path field.
 */
public class PhotoOfflineActivity extends Activity {
    // Códigos de requisição da captura de foto
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Both capture codes share the single pendingPhotoPath, so they must differ for
     * onActivityResult to send the file to the right slot. The permission request uses 100, which
     * differs from both.
     */
    private static final int REQUEST_IMAGE_CAPTURE_2 = 3;

    // Botão utilizado para acessar a camera
    private ImageButton imgBtnTakePicture1;
    private ImageButton imgBtnTakePicture2;

    // Mostrar imagem na tela, após captura
    private ImageView imageViewPicture1;
    private ImageView imageViewPicture2;

    /**
     * Placeholders are set to GONE whenever a bitmap is placed in the matching imageViewPicture,
     * whether after capture, after loading the queue row or after restoring state.
     */
    private ImageView imageViewPictureExample1;
    private ImageView imageViewPictureExample2;

    /**
     * Confirms and stores both paths through saveImageSharepoint. It does nothing by itself until
     * both slots show an image.
     */
    private Button btnSave;
    /**
     * Made enabled and fully opaque once both paths are stored, either by saveImageSharepoint or
     * when the queue row already holds both paths.
     */
    private Button btnTerminate;

    // Path da foto
    private String currentPhotoPath1;
    /**
     * These paths are what gets persisted and saved across recreation. A slot's path changes only
     * after its image has been decoded and shown, or when it is loaded from the queue row or the
     * saved state.
     */
    private String currentPhotoPath2;
    // Path do arquivo aberto na câmera, aguardando o resultado
    private String pendingPhotoPath;
    // Utilização do BitmapFactory para manipulação das imagens no ImageView.
    private final BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Longer-side target in the scaling steps. For example, 4000x3000 becomes
     * 1280x(1280*3000/4000)=1280x960, 3000x4000 becomes 960x1280, and a square 2000x2000 takes the
     * else branch to 1280x1280. Smaller images are enlarged the same way: 640x480 becomes
     * 1280x960. Integer division truncates, so 1280*1000/3000 gives 426.
     */
    private Integer MAX_SIZE = 1280; // Tamanho da imagem em pixels
    /**
     * Preview buttons are enabled and made opaque in onActivityResult once their slot receives a
     * captured photo.
     */
    private Button btnSeePicture1;
    private Button btnSeePicture2;
    /**
     * Order number used in directory and file names, as the key for the QueuePhotoDAO lookup and
     * as the os value of a new row.
     */
    private String numberOS;
    /**
     * Timestamps have one-second resolution. Two captures in the same second share a directory
     * name, but createTempFile still gives each a distinct file name.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_offline);

        // Starting this activity needs an intent carrying extras. If there are none, getExtras()
        // returns null and onCreate throws here.
        numberOS = getIntent().getExtras().getString("numberOS");

        // Buscando elemento pelo ID no XML e atualizando variáveis globais
        imgBtnTakePicture1 = findViewById(R.id.btn_take_picture_1_offline);
        imgBtnTakePicture2 = findViewById(R.id.btn_take_picture_2_offline);
        imageViewPicture1 = findViewById(R.id.image_view_picture_1_offline);
        imageViewPicture2 = findViewById(R.id.image_view_picture_2_offline);
        imageViewPictureExample1 = findViewById(R.id.image_view_picture_example_1_offline);
        imageViewPictureExample2 = findViewById(R.id.image_view_picture_example_2_offline);
        btnSave = (Button) findViewById(R.id.btn_save_photo_offline);
        btnTerminate = (Button) findViewById(R.id.btn_terminate_photo_offline);

        // The click does nothing visible if no camera app resolves the intent. If permission is
        // missing, it only shows the permission dialog, and the user must tap again after
        // granting.
        imgBtnTakePicture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Definindo intenção para utilizar a camera.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            modalPermissaoCamera(view);
                        } else {
                            try {
                                // Builds <external pictures dir>/<timeStamp>_<numberOS>. For
                                // numberOS "123" the folder ends in "_123" and the file is named
                                // "PNG_<timeStamp>_123_<random digits>.png". getExternalFilesDir
                                // can return null when external storage is unavailable; the outer
                                // catch then logs the exception.
                                String timeStamp = sdf.format(new Date());
                                String stg = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp + "_" + numberOS;
                                File dir = new File(stg);
                                if (!dir.exists()) dir.mkdirs();

                                // createTempFile creates the empty file now, so the URI below
                                // points to an existing file that the camera app fills.
                                File photoFile = File.createTempFile("PNG_".concat(timeStamp).concat("_").concat(numberOS).concat("_"), ".png", dir);
                                // getUriForFile throws IllegalArgumentException unless the
                                // authority matches a FileProvider declared for the app and the
                                // file lies under one of its configured paths. The outer catch
                                // handles that. The content URI lets the camera app write to a
                                // file it could not reach by path.
                                Uri photoURI = FileProvider.getUriForFile(PhotoOfflineActivity.this,
                                        "com.br.evnovia.scotmob.fileprovider",
                                        photoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                // Stored before launching so onActivityResult can read the
                                // camera's output from this path. The slot's path is replaced
                                // only once the new image is shown.
                                pendingPhotoPath = photoFile.getAbsolutePath();
                                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);

                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Writes to the same pendingPhotoPath as the front button. Starting either capture
        // therefore replaces the file the other one had opened, and only the latest launch's file
        // can be received.
        imgBtnTakePicture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Definindo intenção para utilizar a camera.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        if (checkCameraRelatedPermissionsMissing()) {
                            modalPermissaoCamera(view);
                        } else {
                            try {
                                String timeStamp = sdf.format(new Date());
                                // Same steps as the front capture, but the result comes back as
                                // REQUEST_IMAGE_CAPTURE_2.
                                String stg = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp + "_" + numberOS;
                                File dir = new File(stg);
                                if (!dir.exists()) dir.mkdirs();
                                File photoFile = File.createTempFile("PNG_".concat(timeStamp).concat("_").concat(numberOS).concat("_"), ".png", dir);
                                Uri photoURI = FileProvider.getUriForFile(PhotoOfflineActivity.this, "com.br.evnovia.scotmob.fileprovider", photoFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                pendingPhotoPath = photoFile.getAbsolutePath();
                                startActivityForResult(intent, REQUEST_IMAGE_CAPTURE_2);
                            } catch (IOException e) {
                                Log.e("", e.getMessage());
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("", e.getMessage());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        btnSeePicture1 = findViewById(R.id.btn_show_picture_1_offline);
        btnSeePicture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens only when the slot holds a drawable. The dialog's PhotoView,
                // which supports zooming, is given the same Drawable instance the ImageView holds.
                if (imageViewPicture1 != null && imageViewPicture1.getDrawable() != null) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

                    final Dialog dialog = new Dialog(v.getContext());
                    dialog.setContentView(layout);
                    ImageButton btn_close = layout.findViewById(R.id.btn_close);
                    btn_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    PhotoView img_view_picture = layout.findViewById(R.id.photo_view_picture);
                    img_view_picture.setImageDrawable(imageViewPicture1.getDrawable());
                    dialog.show();
                }
            }
        });

        btnSeePicture2 = findViewById(R.id.btn_show_picture_2_offline);
        btnSeePicture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same preview dialog as the front slot, filled from the back slot's drawable.
                if (imageViewPicture2 != null && imageViewPicture2.getDrawable() != null) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

                    final Dialog dialog = new Dialog(v.getContext());
                    dialog.setContentView(layout);
                    ImageButton btn_close = layout.findViewById(R.id.btn_close);
                    btn_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    PhotoView img_view_picture = layout.findViewById(R.id.photo_view_picture);
                    img_view_picture.setImageDrawable(imageViewPicture2.getDrawable());

                    dialog.show();
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First branch: both slots show an image. The inner check also needs both paths
                // non-empty; if either is missing, the click ends with no dialog and no message.
                if (imageViewPicture1 != null && imageViewPicture1.getDrawable() != null &&
                        imageViewPicture2 != null && imageViewPicture2.getDrawable() != null) {

                    if (currentPhotoPath1 != null && !currentPhotoPath1.isEmpty() &&
                            currentPhotoPath2 != null && !currentPhotoPath2.isEmpty()) {
                        try {

                            LayoutInflater inflater = getLayoutInflater();
                            // Reuses the alert layout as a confirmation dialog. The checkbox is
                            // made visible and touches outside the dialog are ignored, so it
                            // closes only through its OK button.
                            View layout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                            final android.app.Dialog dialog = new android.app.Dialog(layout.getContext());
                            dialog.setContentView(layout);
                            TextView txtTitle = layout.findViewById(R.id.txtTitle);
                            txtTitle.setText("Fotos da folha de OS");
                            dialog.setCanceledOnTouchOutside(false);
                            final CheckBox checkBox = layout.findViewById(R.id.ckbAccept);
                            checkBox.setText("Confirmo que as fotos da folha de serviço estão legíveis. E que a data e hora do meu smartphone está atualizada.");
                            checkBox.setVisibility(View.VISIBLE);
                            Button btnAlertOK = layout.findViewById(R.id.btnAlertOK);
                            // OK only proceeds when the box is ticked; the dialog is dismissed
                            // first and then the paths are stored. If the box is not ticked, the
                            // confirmation dialog stays open and a second informational dialog
                            // appears over it.
                            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    if (checkBox.isChecked()) {
                                        dialog.dismiss();
                                        saveImageSharepoint(numberOS, currentPhotoPath1, currentPhotoPath2);
                                    } else {
                                        buildSimpleDialog("INFORMATIVO", "Para prosseguir confirme que as fotos da folha estão legíveis.");
                                    }
                                }
                            });

                            dialog.show();
                        } catch (Exception e) {
                            Log.e("", e.getMessage());
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                } else if (imageViewPicture1 != null && imageViewPicture1.getDrawable() != null) {
                    if (imageViewPicture2 == null || imageViewPicture2.getDrawable() == null) {
                        Snackbar.make(findViewById(R.id.linear_layout_photo_offline),
                                "É necessário a foto \"verso\" da folha da ordem de serviço para encerrar o serviço.",
                                5000).show();
                    }
                } else {
                    // Reached whenever the front slot lacks an image, even if the back has one, so
                    // the front photo is always asked for first.
                    Snackbar.make(findViewById(R.id.linear_layout_photo_offline),
                            "É necessário a foto \"frente\" da folha da ordem de serviço para encerrar o serviço.",
                            5000).show();
                }
            }
        });

        btnTerminate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving anything here. CLEAR_TASK together with NEW_TASK removes
                // the task's current activities, so LoginActivity becomes the task root and Back
                // cannot return to this screen.
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
        });

        // Loads any stored row for this order. Paths are assigned before decoding, so a stored
        // path keeps its value even when its file cannot be decoded and the slot keeps its
        // placeholder.
        QueuePhoto qp = QueuePhotoDAO.getQueuePhotoByOS(getApplicationContext(), numberOS);
        Bitmap bitmap1 = null;
        Bitmap bitmap2 = null;

        if (qp != null) {
            currentPhotoPath1 = qp.getPhotoFrontPath();
            currentPhotoPath2 = qp.getPhotoBackPath();

            // getBitmapFromPath returns null on any failure, which the checks below use to leave a
            // slot unchanged.
            bitmap1 = getBitmapFromPath(qp.getPhotoFrontPath());
            bitmap2 = getBitmapFromPath(qp.getPhotoBackPath());

            if (bitmap1 != null) {
                imageViewPicture1.setImageBitmap(bitmap1);
                imageViewPicture1.setVisibility(View.VISIBLE);
                imageViewPictureExample1.setVisibility(View.GONE);
            }

            if (bitmap2 != null) {
                imageViewPicture2.setImageBitmap(bitmap2);
                imageViewPicture2.setVisibility(View.VISIBLE);
                imageViewPictureExample2.setVisibility(View.GONE);
            }

            // Enables termination from the stored paths alone, without looking at whether the
            // images decoded.
            if (currentPhotoPath1 != null && !currentPhotoPath1.isEmpty() && currentPhotoPath2 != null && !currentPhotoPath2.isEmpty()) {
                btnTerminate.setEnabled(true);
                btnTerminate.setAlpha(1f);
            }
        }

        // Recreated while the camera was open: the paths come back, and the photos already taken.
        if (savedInstanceState != null) {
            // Runs after the queue-row load, so saved values replace those fields.
            // onSaveInstanceState stored the same fields, including any paths loaded from the row.
            // Restoring pendingPhotoPath here matters because, after recreation, onActivityResult
            // runs after onCreate and reads it.
            pendingPhotoPath = savedInstanceState.getString("pendingPhotoPath");
            currentPhotoPath1 = savedInstanceState.getString("currentPhotoPath1");
            currentPhotoPath2 = savedInstanceState.getString("currentPhotoPath2");
            if (currentPhotoPath1 != null) {
                // getBitmapFromPath may return null; setImageBitmap(null) then leaves the slot
                // empty while the placeholder is still hidden.
                imageViewPicture1.setImageBitmap(getBitmapFromPath(currentPhotoPath1));
                imageViewPicture1.setVisibility(View.VISIBLE);
                imageViewPictureExample1.setVisibility(View.GONE);
            }
            if (currentPhotoPath2 != null) {
                imageViewPicture2.setImageBitmap(getBitmapFromPath(currentPhotoPath2));
                imageViewPicture2.setVisibility(View.VISIBLE);
                imageViewPictureExample2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match the getString keys in onCreate exactly. A mismatch would silently
        // restore null.
        outState.putString("currentPhotoPath1", currentPhotoPath1);
        outState.putString("currentPhotoPath2", currentPhotoPath2);
        outState.putString("pendingPhotoPath", pendingPhotoPath);
    }

    /**
     * Shows a permission dialog that touches outside cannot dismiss. It offers two exits, the
     * app's settings page or a direct permission request. Neither one starts the camera.
     */
    private void modalPermissaoCamera(View view) {
        Context context = view.getContext();
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtDesc = layout.findViewById(R.id.txt_permission_title);
        txtDesc.setText("Permissões");

        TextView txtPermissionDesc = layout.findViewById(R.id.txt_permission_desc);
        txtPermissionDesc.setText("Para tirar fotos autorize o acesso a permissão de uso da câmera. Caso tenha negado as permissões anteriormente acesse configurações > permissões. Autorize: Câmera.");
        Button permissao = layout.findViewById(R.id.btn_permissions_setings);
        permissao.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             dialog.dismiss();
                                             // The "package:" URI selects this app's own details
                                             // page in system settings. A failure to open it is
                                             // logged and reported instead of crashing.
                                             Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                                             try {
                                                 startActivity(intent);
                                             } catch (Exception e) {
                                                 Log.w("ErrorLog", "Unable to launch app draw overlay settings " + intent, e);
                                                 FirebaseCrashlytics.getInstance().recordException(e);
                                             }
                                         }
                                     }
        );

        Button continuar = layout.findViewById(R.id.btn_permissions_ok);
        continuar.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             dialog.dismiss();
                                             // Asks for camera and both storage permissions under
                                             // request code 100.
                                             // checkCameraRelatedPermissionsMissing looks only at
                                             // CAMERA, so granting that one is enough for the next
                                             // capture tap to open the camera.
                                             ActivityCompat.requestPermissions(PhotoOfflineActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                                         }
                                     }
        );
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block runs only on RESULT_OK. A cancelled capture leaves the earlier image on
        // screen and its path.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                // Reads the file opened by whichever capture was launched last. If the path is
                // null or empty, the result is ignored.
                if (pendingPhotoPath != null && !pendingPhotoPath.isEmpty()) {
                    File file = new File(pendingPhotoPath);
                    // A missing file is recreated empty. An empty file decodes to null, so the
                    // slot and its path stay as they were.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    // The shared options object sets no sample size, so the full-resolution image
                    // is decoded before being scaled to MAX_SIZE.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int newWidth;
                        int newHeight;

                        if (width > height) {
                            newWidth = MAX_SIZE;
                            newHeight = (MAX_SIZE * height) / width;
                        } else {
                            newHeight = MAX_SIZE;
                            newWidth = (MAX_SIZE * width) / height;
                        }

                        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                        if (newBitmap != null) {
                            Matrix matrix = new Matrix();

                            // EXIF is read from the file, because the decoded Bitmap carries no
                            // orientation. The rotation is applied after scaling. A 4000x3000 file
                            // tagged ROTATE_90 becomes 1280x960, then is shown as 960x1280. Any
                            // other orientation value leaves the matrix as identity, and the
                            // bitmap is copied unrotated.
                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            Bitmap rotatedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
                            // Mostrando imagem na tela
                            currentPhotoPath1 = pendingPhotoPath;
                            imageViewPicture1.setImageBitmap(rotatedBitmap);
                            imageViewPicture1.setVisibility(View.VISIBLE);
                            imageViewPictureExample1.setVisibility(View.GONE);
                            // The preview becomes usable only now that the slot holds a drawable.
                            btnSeePicture1.setEnabled(true);
                            btnSeePicture1.setAlpha(1f);
                        }
                    }
                }
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("", String.valueOf(e.getMessage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        // Mirrors the front block step for step, with the same scaling and EXIF rotation, but
        // fills slot 2 and its path, placeholder and preview button.
        if (requestCode == REQUEST_IMAGE_CAPTURE_2 && resultCode == Activity.RESULT_OK) {
            try {
                if (pendingPhotoPath != null && !pendingPhotoPath.isEmpty()) {
                    File file = new File(pendingPhotoPath);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (bitmap != null) {
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        int newWidth;
                        int newHeight;

                        if (width > height) {
                            newWidth = MAX_SIZE;
                            newHeight = (MAX_SIZE * height) / width;
                        } else {
                            newHeight = MAX_SIZE;
                            newWidth = (MAX_SIZE * width) / height;
                        }

                        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                        if (newBitmap != null) {
                            Matrix matrix = new Matrix();

                            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                matrix.setRotate(180);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                matrix.setRotate(90);
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                matrix.setRotate(270);
                            }

                            Bitmap rotatedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
                            // Mostrando imagem na tela
                            currentPhotoPath2 = pendingPhotoPath;
                            imageViewPicture2.setImageBitmap(rotatedBitmap);
                            imageViewPicture2.setVisibility(View.VISIBLE);
                            imageViewPictureExample2.setVisibility(View.GONE);
                            btnSeePicture2.setEnabled(true);
                            btnSeePicture2.setAlpha(1f);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("", String.valueOf(e.getMessage()));
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    // Verifica se faltam as permissões de câmera e de escrita
    private boolean checkCameraRelatedPermissionsMissing() {
        // Returns true when camera is denied. Photos are written to the app's external files
        // directory, so the write permission does not decide here.
        if (ContextCompat.checkSelfPermission(PhotoOfflineActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Decodes a stored photo and scales its longer side to 1280 with the same arithmetic as
     * onActivityResult. A missing file is first created empty. Any exception in these steps,
     * including one from a null path or from a file that cannot be decoded, is logged and
     * reported, and the method then returns null.
     */
    private Bitmap getBitmapFromPath(String path) {
        Bitmap bitmapReturned = null;
        try {

            File file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }

            Uri uri = Uri.fromFile(file);
            // Resize the image
            if (uri != null) {
                // These locals hide the fields of the same names; they carry the same 1280 limit
                // and fresh default options, so the decode is again full resolution.
                Integer MAX_SIZE = 1280;
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                int newWidth;
                int newHeight;

                if (width > height) {
                    newWidth = MAX_SIZE;
                    newHeight = (MAX_SIZE * height) / width;
                } else {
                    newHeight = MAX_SIZE;
                    newWidth = (MAX_SIZE * width) / height;
                }

                bitmapReturned = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return bitmapReturned;
    }

    private void saveImageSharepoint(String os, String currentPhotoPath1, String currentPhotoPath2) {
        // Looks up the row by the numberOS field rather than the os parameter. The only caller
        // passes numberOS for both, so the two agree.
        QueuePhoto qp = QueuePhotoDAO.getQueuePhotoByOS(getApplicationContext(), numberOS);

        if (qp != null) {
            // An existing row keeps its ID and order, gets the new paths and has its send flag
            // cleared to false.
            qp.setSendPhoto(false);
            qp.setPhotoFrontPath(currentPhotoPath1);
            qp.setPhotoBackPath(currentPhotoPath2);

            QueuePhotoDAO.updateQueuePhoto(getApplicationContext(), qp);
            Snackbar.make(findViewById(R.id.linear_layout_photo_offline), "Fotos atualizadas com sucesso.", 5500).show();
        } else {
            qp = new QueuePhoto();

            // A new row takes its ID from QueuePhotoDAO.nextID and starts with the send flag
            // false.
            qp.setRowID(QueuePhotoDAO.nextID(getApplicationContext()));
            qp.setSendPhoto(false);
            qp.setOs(os);
            qp.setPhotoFrontPath(currentPhotoPath1);
            qp.setPhotoBackPath(currentPhotoPath2);

            QueuePhotoDAO.insertQueuePhoto(getApplicationContext(), qp);
            Snackbar.make(findViewById(R.id.linear_layout_photo_offline), "Fotos salvas com sucesso.", 5500).show();
        }

        // Runs after either branch, so termination is allowed once the paths are stored.
        btnTerminate.setEnabled(true);
        btnTerminate.setAlpha(1f);
    }

    /**
     * Shows a one-button message dialog. The title goes into txtTitle and the text into
     * txtAlertTitle, and only OK closes it, since touches outside are ignored. Layout or view
     * lookup failures are logged and reported, and no dialog is shown.
     */
    public void buildSimpleDialog(String title, String text) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(PhotoOfflineActivity.this);
            dialog.setContentView(layout);
            TextView txtTitle = layout.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);
            TextView message = layout.findViewById(R.id.txtAlertTitle);
            message.setText(text);
            Button btnAlertOK = layout.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.e("", e.getMessage());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
