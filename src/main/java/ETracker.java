/*
 * Records exercise sessions in a JavaFX window and keeps each one as a formatted line of text in
 * the central list. Per-date minute and kcal sums are kept in two maps. Adding a record appends a
 * line and adds to both maps. Deleting rebuilds the maps by parsing the remaining lines, and
 * opening a CSV replaces the list and the maps together. After each change the totals labels, the
 * left-hand daily list and the chart are redrawn from the maps. Saving and deleting parse the list
 * text back into fields, so the record format built in addRecordWithMemo and handleOpen must stay
 * exactly in step with those parsers.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javafx.application.Application;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.chart.CategoryAxis;
import javafx.scene.chart.LineChart;
import javafx.scene.chart.NumberAxis;
import javafx.scene.chart.XYChart;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ContextMenu;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.ListView;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Spinner;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * Every handler works on the fields below, all of which start creates before the window is shown.
 */
public class ETracker extends Application {
    // チャート形式で表示する部分
    private LineChart<String, Number> exerciseChart;

    // 記録リスト
    private ListView<String> recordListView;
    // カテゴリ選択用のコンボボックス
    private ComboBox<String> categoryComboBox;
    // 種類選択用のコンボボックス
    private ComboBox<String> exerciseTypeComboBox;
    // 時間の指定用スピナ
    private Spinner<Integer> exerciseDurationSpinner;
    // 日付選択用
    private DatePicker datePicker;

    // Totalの表示ラベル
    private Label totalDurationLabel;
    /**
     * saveToFile reads the TOTAL row back out of this label's text, so its prefix and "kcal"
     * suffix must match what the replace calls there strip.
     */
    private Label totalCaloriesLabel;
    //Totalを日ごとに格納
    //単位は分
    private Map<String, Integer> dailyDurationMap = new HashMap<>();
    //単位はkcal
    private Map<String, Double> dailyCaloriesMap = new HashMap<>();

    //左側に表示する日ごとのTotal
    private ListView<String> dailyTotalListView;

    // 運動のカテゴリと種類の対応を定義
    // static final -> 一定
    private static final Map<String, String[]> EXERCISE_CATEGORIES = new HashMap<>();

    //JavaFXにおけるすべての始まり
    public void start(Stage primaryStage) {
        primaryStage.setTitle("運動記録アプリ");
        // The image is looked up relative to this class's package, and if getResource returns
        // null, toExternalForm throws and the window never appears.
        String iconUrl = getClass().getResource("ACTIVE.png").toExternalForm(); // Resourceフォルダ内の画像を参照
        Image icon = new Image(iconUrl);
        primaryStage.getIcons().add(icon);

        // The stage is passed along only so the open and save dialogs have an owner window.
        MenuBar menuBar = createMenuBar(primaryStage);
        exerciseChart = createExerciseChart();
        // This needs only exerciseChart and dailyDurationMap, so it can run before the other
        // panels exist; the map is empty here, so the chart starts with one empty series.
        updateExerciseChart();
        VBox topPanel = new VBox();
        topPanel.getChildren().addAll(menuBar, exerciseChart);
        topPanel.setSpacing(10);

        VBox inputPanel = createInputPanel();
        // createTotalPanel assigns the two total labels, which updateTotalLabels writes to, so it
        // must run before any record can be added.
        HBox totalPanel = createTotalPanel();

        recordListView = new ListView<>();
        // updateDailyTotals writes into this field, and updateTotalLabels calls it, so it must be
        // set before any handler runs.
        dailyTotalListView = createDailyTotalListView();

        BorderPane root = new BorderPane();
        root.setTop(topPanel);
        root.setCenter(recordListView);
        root.setBottom(totalPanel);
        root.setRight(inputPanel);
        root.setLeft(dailyTotalListView);

        // This attaches to recordListView, so it must come after that list is created above.
        addContextMenuToListView();

        primaryStage.setScene(new Scene(root));
        primaryStage.show();
    }

    //Menuバーの作成
    private MenuBar createMenuBar(Stage primaryStage) {
        MenuBar menuBar = new MenuBar();
        Menu fileMenu = new Menu("ファイル");
        MenuItem newItem = new MenuItem("新規");
        newItem.setOnAction(e -> handleNew());
        MenuItem openItem = new MenuItem("開く");
        openItem.setOnAction(e -> handleOpen(primaryStage));
        MenuItem saveItem = new MenuItem("保存");
        saveItem.setOnAction(e -> handleSave(primaryStage));
        MenuItem exitItem = new MenuItem("終了");
        // System.exit ends the JVM at once, without calling Application.stop.
        exitItem.setOnAction(e -> System.exit(0));
        fileMenu.getItems().addAll(newItem, openItem, saveItem, exitItem);
        menuBar.getMenus().add(fileMenu);
        return menuBar;
    }
    //新規作成（データをすべてクリア）
    private void handleNew() {
        recordListView.getItems().clear();
        dailyDurationMap.clear();
        dailyCaloriesMap.clear();
        // With both maps empty, this shows 0分 and 0.00kcal and also empties the daily list through
        // updateDailyTotals.
        updateTotalLabels();
        updateExerciseChart();
    }

    // 保存処理
    private void handleSave(Stage primaryStage) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("CSVファイルを保存");
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("CSV Files", "*.csv"));
        File file = fileChooser.showSaveDialog(primaryStage);
        if (file != null) {
            // The match ignores case, so "log" becomes "log.csv" while "LOG.CSV" is kept as is.
            if (!file.getName().toLowerCase().endsWith(".csv")) {
                file = new File(file.getAbsolutePath() + ".csv");
            }
            saveToFile(file);
        }
    }

    //ファイルの保存
    private void saveToFile(File file) {
        // handleOpen reads with UTF-8, so the file is written as UTF-8 as well.
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, StandardCharsets.UTF_8))) {
            // handleOpen skips the first line whatever it holds, so this header must stay exactly
            // one line.
            writer.write("日付,運動の種類,運動時間(分),消費カロリー(kcal),メモ");
            writer.newLine();
            for (String entry : recordListView.getItems()) {
                // Each entry splits into "日付: …", "運動の種類: …", "運動時間: …分" and "消費カロリー: …kcal"
                // pieces. For example, "運動時間: 30分" yields "30" and "消費カロリー: 343.00kcal" yields
                // "343.00".
                String[] parts = entry.split(", ");
                String date = parts[0].split(": ")[1];
                String type = parts[1].split(": ")[1];
                String duration = parts[2].split(": ")[1].replace("分", "");
                String calories = parts[3].split(": ")[1].replace("kcal", "");
                // The memo is everything after "メモ: ", which may be empty.
                String memo = entry.substring(entry.indexOf("メモ: ") + "メモ: ".length());
                writer.write(String.join(",", date, type, duration, calories, memo));
                writer.newLine();
            }
            String totalDuration = totalDurationLabel.getText().replace("総運動時間: ", "").replace("分", "");
            String totalCalories = totalCaloriesLabel.getText().replace("総消費カロリー: ", "").replace("kcal", "");
            // The TOTAL row leaves the type column empty and has no memo column, giving
            // "TOTAL,,minutes,kcal".
            writer.write(String.join(",", "TOTAL", "", totalDuration, totalCalories));
            writer.newLine();
        } catch (IOException e) {
            showAlert("エラー", "ファイルの保存中にエラーが発生しました: " + e.getMessage());
        }
    }
    //ファイルを読み取る
    //具体的には保存したファイルを取得する
    private void handleOpen(Stage primaryStage) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("CSVファイルを開く");
        fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter("CSV Files", "*.csv"));
        File file = fileChooser.showOpenDialog(primaryStage);
        if (file != null) {
            try {
                // A file that is not valid UTF-8 makes this throw an IOException, which is caught
                // below.
                List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
                // The rows go into these and replace the lists and maps only after the whole file
                // has been read, so a read or parse failure leaves the current data untouched.
                List<String> records = new ArrayList<>();
                Map<String, Integer> durations = new HashMap<>();
                Map<String, Double> caloriesByDate = new HashMap<>();
                // The first line is treated as the header and dropped without being checked.
                boolean isFirstLine = true;
                for (String line : lines) {
                    if (isFirstLine) {
                        isFirstLine = false;
                        continue;
                    }
                    // A plain comma split means a comma inside a field breaks the columns.
                    String[] parts = line.split(",");
                    // On a successful load, updateTotalLabels below overwrites these values with
                    // sums of the rows, so the shown totals come from the records, not from this
                    // row.
                    if (parts[0].equals("TOTAL")) {
                        totalDurationLabel.setText("総運動時間: " + parts[2] + "分");
                        totalCaloriesLabel.setText("総消費カロリー: " + parts[3] + "kcal");
                        continue;
                    }
                    String date = parts[0];
                    String type = parts[1];
                    // A duration that is not an integer throws NumberFormatException, which aborts
                    // the whole load.
                    int duration = Integer.parseInt(parts[2]);
                    double calories = Double.parseDouble(parts[3]);
                    // split drops trailing empty strings, so a saved row with an empty memo, such
                    // as "d,t,30,343.00,", yields only four parts and needs this check.
                    String memo = parts.length > 4 ? parts[4] : "";
                    // This must produce the same text as addRecordWithMemo, because saveToFile and
                    // updateTotalsAfterEdit split it by those labels. %.2f turns a stored 343.0
                    // into "343.00".
                    String record = String.format("日付: %s, 運動の種類: %s, 運動時間: %d分, 消費カロリー: %.2fkcal, メモ: %s", date, type, duration, calories, memo);
                    records.add(record);
                    // Several rows with the same date add up into one entry, just as repeated
                    // additions do in addRecordWithMemo.
                    durations.put(date, durations.getOrDefault(date, 0) + duration);
                    caloriesByDate.put(date, caloriesByDate.getOrDefault(date, 0.0) + calories);
                }
                // setAll swaps the whole list contents in a single change instead of one event per
                // row.
                recordListView.getItems().setAll(records);
                dailyDurationMap = durations;
                dailyCaloriesMap = caloriesByDate;
                updateTotalLabels();
                updateExerciseChart();
                updateDailyTotals();
            } catch (IOException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                showAlert("エラー", "ファイルの読み込み中にエラーが発生しました: " + e.getMessage());
            }
        }
    }


    // 運動データを表示するグラフを作成
    private LineChart<String, Number> createExerciseChart() {
        // A category axis places points in the order the series lists them, which is why
        // updateExerciseChart sorts the dates.
        CategoryAxis xAxis = new CategoryAxis();
        xAxis.setLabel("日付");

        NumberAxis yAxis = new NumberAxis();
        yAxis.setLabel("運動時間（分）");
        // 折れ線グラフの設定
        LineChart<String, Number> lineChart = new LineChart<>(xAxis, yAxis);
        lineChart.setTitle("日別の運動データ");
        lineChart.setAnimated(false); // 系列を差し替えても日付軸の目盛りが古い位置に残らないように
        return lineChart;
    }

    // 運動データを表示するグラフを更新
    private void updateExerciseChart() {
        // 折れ線グラフ作成
        XYChart.Series<String, Number> series = new XYChart.Series<>();
        series.setName("運動時間");
        // Dates are sorted as strings; "yyyy/MM/dd" is zero-padded, so for records added in the
        // app, text order equals calendar order.
        dailyDurationMap.keySet().stream().sorted().forEach(date -> {
            int duration = dailyDurationMap.get(date);
            series.getData().add(new XYChart.Data<>(date, duration));
        });

        // グラフに適用
        exerciseChart.getData().clear();
        exerciseChart.getData().add(series);
        exerciseChart.setPrefHeight(300);
    }

    // 入力パネルを作成（カテゴリ変更時に種類を更新）
    private VBox createInputPanel() {
        VBox inputPanel = new VBox(10);
        inputPanel.setPadding(new Insets(10));
        inputPanel.setStyle("-fx-background-color: lightgrey;");

        categoryComboBox = new ComboBox<>();
        // Categories appear in the HashMap's iteration order, not the order they are put in the
        // static block.
        categoryComboBox.getItems().addAll(EXERCISE_CATEGORIES.keySet());
        categoryComboBox.setOnAction(e -> updateExerciseTypeComboBox(categoryComboBox.getValue()));

        exerciseTypeComboBox = new ComboBox<>();

        // Minimum 1, maximum 300, initial 30 minutes, so any added duration lies within 1 to 300.
        exerciseDurationSpinner = new Spinner<>(1, 300, 30);

        datePicker = new DatePicker();

        TextField memoField = new TextField();
        memoField.setPromptText("メモを入力");

        Button addButton = new Button("記録を追加");
        // The memo text is read when the button is clicked and is left in the field afterwards.
        addButton.setOnAction(e -> addRecordWithMemo(memoField.getText()));

        inputPanel.getChildren().addAll(
                new Label("カテゴリ:"), categoryComboBox,
                new Label("運動の種類:"), exerciseTypeComboBox,
                new Label("運動時間 (分):"), exerciseDurationSpinner,
                new Label("日付:"), datePicker,
                new Label("メモ:"), memoField,
                addButton
        );

        return inputPanel;
    }

    //合計値のGUIを表示
    private HBox createTotalPanel() {
        HBox totalPanel = new HBox(10);
        totalPanel.setPadding(new Insets(10));
        totalPanel.setStyle("-fx-background-color: darkgrey;");

        totalDurationLabel = new Label("総運動時間: 0分");
        // This initial text has one decimal place, but updateTotalLabels always writes two.
        totalCaloriesLabel = new Label("総消費カロリー: 0.0kcal");

        totalPanel.getChildren().addAll(totalDurationLabel, totalCaloriesLabel);

        return totalPanel;
    }

    private ListView<String> createDailyTotalListView() {
        ListView<String> listView = new ListView<>();
        listView.setPrefWidth(250);
        return listView;
    }

    //日ごとのTotalを表示
    private void updateDailyTotals() {
        ObservableList<String> dailyTotals = FXCollections.observableArrayList();
        dailyDurationMap.keySet().stream().sorted().forEach(date -> {
            int duration = dailyDurationMap.get(date);
            // Every put into dailyDurationMap is paired with a put for the same date into
            // dailyCaloriesMap, so this lookup finds a value for each date.
            double calories = dailyCaloriesMap.get(date);
            String record = String.format("日付: %s, 総運動時間: %d分, 総消費カロリー: %.2fkcal", date, duration, calories);
            dailyTotals.add(record);
        });
        dailyTotalListView.setItems(dailyTotals);
    }

    // カテゴリ変更時に種類のコンボボックスを更新する
    private void updateExerciseTypeComboBox(String category) {
        exerciseTypeComboBox.getItems().clear();
        if (category != null) {
            // The category comes from the map's own keys, so the lookup returns one of the arrays
            // from the static block.
            exerciseTypeComboBox.getItems().addAll(EXERCISE_CATEGORIES.get(category));
        }
    }

    //記録を追加
    private void addRecordWithMemo(String memo) {
        String exerciseType = exerciseTypeComboBox.getValue();
        int exerciseDuration = exerciseDurationSpinner.getValue();
        LocalDate selectedDate = datePicker.getValue();
        if (exerciseType != null && selectedDate != null) {
            // The date goes through java.sql.Date so that SimpleDateFormat can format it. The
            // "yyyy/MM/dd" string becomes the key for both maps.
            Date sqlDate = Date.valueOf(selectedDate);
            String exerciseDate = new SimpleDateFormat("yyyy/MM/dd").format(sqlDate);
            String record = String.format("日付: %s, 運動の種類: %s, 運動時間: %d分, 消費カロリー: %.2fkcal, メモ: %s",
                    exerciseDate, exerciseType, exerciseDuration, calculateCalories(exerciseType, exerciseDuration), memo);
            recordListView.getItems().add(record);
            // Minutes for a date accumulate. For example, two 30-minute runs on one day give 60 on
            // the chart.
            dailyDurationMap.put(exerciseDate, dailyDurationMap.getOrDefault(exerciseDate, 0) + exerciseDuration);
            dailyCaloriesMap.put(exerciseDate, dailyCaloriesMap.getOrDefault(exerciseDate, 0.0) + calculateCalories(exerciseType, exerciseDuration));
            updateTotalLabels();
            updateExerciseChart();
        } else {
            // Shown when no type or no date is chosen; the duration always has a value from the
            // spinner.
            showAlert("エラー", "すべてのフィールドを入力してください。");
        }
    }

    private void addContextMenuToListView() {
        ContextMenu contextMenu = new ContextMenu();
        MenuItem deleteItem = new MenuItem("削除");
        deleteItem.setOnAction(e -> {
            String selectedItem = recordListView.getSelectionModel().getSelectedItem();
            if (selectedItem != null) {
                // remove deletes the first equal string; identical records carry identical
                // numbers, so the rebuilt totals come out the same either way.
                recordListView.getItems().remove(selectedItem);
                updateTotalsAfterEdit();
            }
        });
        contextMenu.getItems().add(deleteItem);
        recordListView.setContextMenu(contextMenu);
    }

    /**
     * The daily maps are rebuilt from the list text, so they always equal the sum of the records
     * that remain.
     */
    private void updateTotalsAfterEdit() {
        // Both maps are emptied first so that the loop below sums only the records still in the
        // list.
        dailyDurationMap.clear();
        dailyCaloriesMap.clear();
        for (String entry : recordListView.getItems()) {
            String[] parts = entry.split(", ");
            String date = parts[0].split(": ")[1];
            // Only the date, minutes and kcal pieces are parsed; the type and memo play no part in
            // the totals.
            int duration = Integer.parseInt(parts[2].split(": ")[1].replace("分", ""));
            double calories = Double.parseDouble(parts[3].split(": ")[1].replace("kcal", ""));
            dailyDurationMap.put(date, dailyDurationMap.getOrDefault(date, 0) + duration);
            dailyCaloriesMap.put(date, dailyCaloriesMap.getOrDefault(date, 0.0) + calories);
        }
        updateTotalLabels();
        updateExerciseChart();
    }

    // ラベルの値を更新
    private void updateTotalLabels() {
        // Summing over all dates gives the grand total. For example, 60 minutes on one day and 30
        // on another give 90.
        int totalDuration = dailyDurationMap.values().stream().mapToInt(Integer::intValue).sum();
        double totalCalories = dailyCaloriesMap.values().stream().mapToDouble(Double::doubleValue).sum();
        totalDurationLabel.setText("総運動時間: " + totalDuration + "分");
        // Two decimal places match the %.2f used in each record line.
        totalCaloriesLabel.setText("総消費カロリー: " + String.format("%.2f", totalCalories) + "kcal");
        // This also rebuilds the left-hand daily list, so callers of this method need not do it
        // themselves.
        updateDailyTotals();
    }

    //カロリーの計算
    private double calculateCalories(String exerciseType, int durationMinutes) {
        double metValue;
        // Each type maps to a fixed intensity factor. A type name added to EXERCISE_CATEGORIES
        // without a case here falls through to 1.0.
        switch (exerciseType) {
            case "ランニング": metValue = 9.8; break;
            case "ウォーキング": metValue = 3.8; break;
            case "サイクリング": metValue = 7.5; break;
            case "スイミング": metValue = 8.0; break;
            case "長距離スイミング": metValue = 10.0; break;
            case "ヨガ": metValue = 2.5; break;
            case "筋トレ": metValue = 6.0; break;
            case "ピラティス": metValue = 3.0; break;
            case "ストレッチング": metValue = 2.5; break;
            case "バスケットボール": metValue = 8.0; break;
            case "サッカー": metValue = 7.0; break;
            case "テニス": metValue = 7.3; break;
            case "バレーボール": metValue = 3.3; break;
            case "ラグビー": metValue = 6.3; break;
            case "クリケット": metValue = 5.0; break;
            case "野球": metValue = 5.0; break;
            case "ソフトボール": metValue = 3.5; break;
            case "バドミントン": metValue = 4.5; break;
            case "卓球": metValue = 4.0; break;
            case "スカッシュ": metValue = 7.3; break;
            case "登山": metValue = 6.0; break;
            case "ハイキング": metValue = 4.0; break;
            case "カヌー": metValue = 7.0; break;
            case "カヤック": metValue = 5.0; break;
            case "サーフィン": metValue = 3.0; break;
            case "スキー": metValue = 7.0; break;
            case "スノーボード": metValue = 6.0; break;
            case "クライミング": metValue = 8.0; break;
            case "ボーリング": metValue = 3.0; break;
            case "アーチェリー": metValue = 3.5; break;
            case "ボクシング": metValue = 7.8; break;
            case "レスリング": metValue = 6.0; break;
            case "フェンシング": metValue = 6.0; break;
            case "スケートボード": metValue = 5.0; break;
            case "ローラーブレード": metValue = 6.0; break;
            case "トライアスロン": metValue = 13.0; break;
            case "ジムトレーニング": metValue = 5.0; break;
            case "エアロビクス": metValue = 7.0; break;
            case "ダンス": metValue = 5.5; break;
            case "ズンバ": metValue = 6.5; break;
            case "クロスフィット": metValue = 9.0; break;
            case "スピニング": metValue = 7.0; break;
            case "クロスカントリースキー": metValue = 9.0; break;
            case "ジャンプロープ": metValue = 12.0; break;
            case "パワーリフティング": metValue = 6.0; break;
            case "バレエ": metValue = 4.8; break;
            case "ウォーターポロ": metValue = 9.8; break;
            default: metValue = 1.0; break;
        }
        double weight = 70;
        // The result is factor × 70 × hours. For example, ランニング for 30 minutes gives 9.8 × 70 ×
        // 0.5 = 343.0 kcal.
        return metValue * weight * (durationMinutes / 60.0);
    }

    // アラートダイアログを表示
    private void showAlert(String title, String message) {
        Alert alert = new Alert(Alert.AlertType.ERROR);
        alert.setTitle(title);
        alert.setHeaderText(null);
        alert.setContentText(message);
        // showAndWait blocks the calling handler until the dialog is closed.
        alert.showAndWait();
    }

    public static void main(String[] args) {
        // launch creates an instance of this class and calls start on the JavaFX application
        // thread.
        launch(args);
    }

    //運動カテゴリの一覧
    static {
        // This runs when the class is initialised, before start, so the category box sees every
        // entry; each type listed here needs a matching case in calculateCalories.
        EXERCISE_CATEGORIES.put("ランニング・ウォーキング", new String[]{"ランニング", "ウォーキング"});
        EXERCISE_CATEGORIES.put("サイクリング・水泳", new String[]{"サイクリング", "スイミング", "長距離スイミング"});
        EXERCISE_CATEGORIES.put("筋トレ・ヨガ", new String[]{"筋トレ", "ヨガ", "ピラティス", "ストレッチング"});
        EXERCISE_CATEGORIES.put("ボールスポーツ", new String[]{
                "バスケットボール", "サッカー", "テニス", "バレーボール", "ラグビー",
                "クリケット", "野球", "ソフトボール", "バドミントン", "卓球", "スカッシュ"
        });
        EXERCISE_CATEGORIES.put("アウトドアスポーツ", new String[]{
                "登山", "ハイキング", "カヌー", "カヤック",
                "サーフィン", "スキー", "スノーボード", "クライミング"
        });
        EXERCISE_CATEGORIES.put("その他スポーツ", new String[]{
                "ボーリング", "アーチェリー", "ボクシング", "レスリング", "フェンシング",
                "スケートボード", "ローラーブレード", "トライアスロン", "ジムトレーニング",
                "エアロビクス", "ダンス", "ズンバ", "クロスフィット", "スピニング", "クロスカントリースキー",
                "ジャンプロープ", "パワーリフティング", "バレエ", "ウォーターポロ"
        });
    }
}
